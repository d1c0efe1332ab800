// Stand-in for an obfuscated Remote Config ConfigCacheClient: the cached active configs.
package jc

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class d_2(@Volatile var current: g_2?) {
    fun c(): Task<g_2?> = Tasks.forResult(current)
}
