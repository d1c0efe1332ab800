// Stand-in for Remote Config's settings callable: kind 4 applies the fetch settings.
package config

import androidx.emoji2.text.x_2
import remoteconfig.RemoteConfig
import java.util.concurrent.Callable

class ConfigSetupCallable(private val kind: Int, private val config: RemoteConfig, private val settings: x_2) : Callable<Void?> {
    override fun call(): Void? {
        if (kind == 4) config.settings = settings
        return null
    }
}
