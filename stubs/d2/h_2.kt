// Stand-in for an obfuscated multi-kind success listener; kind 9 hands the active configs' rollouts to a subscriber.
package d2

import com.google.android.gms.tasks.OnSuccessListener

class h_2(val kind: Int, val rolloutsHandler: Any?, val task: Any?, val subscriber: Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            9 -> (subscriber as cb.d_2).onRolloutsStateChanged((result as jc.g_2?)?.rollouts)
        }
    }
}
