// Stand-in for the update check's success listener: kind 0 hands the answer to the follow-up step.
package data

import com.google.android.gms.tasks.OnSuccessListener

class ConfigSuccessListener(private val kind: Int, private val task: ConfigFetchTask) : OnSuccessListener<Int> {
    override fun onSuccess(availability: Int) {
        if (kind == 0) task.onInfo(availability)
    }
}
