// Stand-in for Remote Config's set-up callable: kind 4 loads the defaults that the app ships.
package config

import remoteconfig.RemoteConfig
import java.util.concurrent.Callable

class InitCallable(private val config: RemoteConfig, private val kind: Int) : Callable<Void?> {
    override fun call(): Void? {
        if (kind == 4) config.loadShippedDefaults()
        return null
    }
}
