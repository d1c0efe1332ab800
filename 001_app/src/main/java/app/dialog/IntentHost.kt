package app.dialog

/** A part that a screen's intents go through. */
interface IntentHost
