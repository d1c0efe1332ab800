// Stand-in for Firebase Remote Config: the values are the defaults that the app ships in
// assets/remote_config_defaults.json, and a fetch succeeds at once.
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import startup.StartupInitializer
import java.util.concurrent.Executor

class RemoteConfig private constructor() {
    /** Runs the config's set-up work on the calling thread. */
    val executor = Executor { it.run() }
    val values = HashMap<String, String>()
    var settings: RemoteConfigSettings? = null
    var activated = false

    fun setDefaults(defaults: Map<String, String>) {
        values.putAll(defaults)
    }

    /** Reads the defaults that the app ships. */
    fun loadShippedDefaults() {
        val text = StartupInitializer.context.assets.open(DEFAULTS_ASSET).bufferedReader().use { it.readText() }
        val json = JSONObject(text)
        setDefaults(json.keys().asSequence().associateWith { json.getString(it) })
    }

    fun initialize() {
        activated = true
    }

    /**
     * Completes at once and contacts no server, unlike Firebase Remote Config, whose fetch goes
     * over the network and can fail.
     */
    fun fetchConfig(): Task<Boolean> = Tasks.forResult(activated)

    fun getString(key: String) = values[key] ?: ""

    fun getBoolean(key: String) = values[key]?.toBoolean() ?: false

    fun getLong(key: String) = values[key]?.toLongOrNull() ?: 0L

    companion object {
        const val DEFAULTS_ASSET = "remote_config_defaults.json"
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
