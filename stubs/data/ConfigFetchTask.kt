// Stand-in for the update check's follow-up step: kind 1 offers an update only when one is available.
package data

class ConfigFetchTask(private val loader: ConfigLoader, private val kind: Int) {
    var updateOffered = false

    fun onInfo(availability: Int) {
        if (kind == 1 && availability != ConfigLoader.UPDATE_NOT_AVAILABLE) updateOffered = true
    }
}
