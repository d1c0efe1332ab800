// Stand-in for Remote Config's settings callable: kind 4 applies the fetch settings.
package config

import remoteconfig.RemoteConfigSettings
import remoteconfig.RemoteConfig
import java.util.concurrent.Callable

class ConfigSetupCallable(private val kind: Int, private val config: RemoteConfig, private val settings: RemoteConfigSettings) : Callable<Void?> {
    override fun call(): Void? {
        if (kind == 4) config.settings = settings
        return null
    }
}
