// Stand-in for Remote Config's settings and their builder: field a is the fetch timeout, a(..)
// sets the minimum fetch interval, both in seconds; RemoteConfigSettings(builder) builds the
// settings.
package remoteconfig

class RemoteConfigSettings() {
    @JvmField
    var a = 60L
    var minimumFetchInterval = 43200L

    constructor(builder: RemoteConfigSettings) : this() {
        a = builder.a
        minimumFetchInterval = builder.minimumFetchInterval
    }

    fun a(seconds: Long): RemoteConfigSettings {
        minimumFetchInterval = seconds
        return this
    }
}
