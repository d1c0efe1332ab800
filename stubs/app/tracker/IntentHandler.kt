// Stand-in for a library's handler of broadcast intents.
package app.tracker

fun interface IntentHandler {
    fun handle(intent: android.content.Intent)
}
