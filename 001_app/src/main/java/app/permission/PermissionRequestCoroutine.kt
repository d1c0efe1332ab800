/*
 * Starts the storage and appear-on-top ad preloads as two async children of the caller's scope and
 * suspends until both finish; awaitAll rethrows an exception from either one.
 */
package app.permission

import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class PermissionRequestCoroutine(private val activity: PermissionActivity) {

    suspend fun run(scope: CoroutineScope) {
        awaitAll(
            scope.async {
                StorageAdLoader(activity).load()
            },
            scope.async {
                AppearOnTopAdLoader(activity).load()
            },
        )
    }
}
