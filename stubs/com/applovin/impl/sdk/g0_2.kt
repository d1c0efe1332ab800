// Stand-in for an obfuscated AppLovin task; no ad SDK here, so it has nothing to run.
package com.applovin.impl.sdk

class g0_2(val kind: Int) : Runnable {
    override fun run() {}
}
