// Stand-in for an obfuscated Facebook SDK callback run once the settings are loaded; no SDK here, so nothing follows.
package com.facebook.appevents

class o_2 : Runnable {
    override fun run() {}
}
