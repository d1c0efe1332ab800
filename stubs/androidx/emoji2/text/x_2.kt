// Stand-in for Remote Config's settings and their builder: field a is the fetch timeout, a(..)
// sets the minimum fetch interval, both in seconds; x_2(builder) builds the settings.
package androidx.emoji2.text

class x_2() {
    @JvmField
    var a = 60L
    var minimumFetchInterval = 43200L

    constructor(builder: x_2) : this() {
        a = builder.a
        minimumFetchInterval = builder.minimumFetchInterval
    }

    fun a(seconds: Long): x_2 {
        minimumFetchInterval = seconds
        return this
    }
}
