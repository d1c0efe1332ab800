package k4

/** A part that hands a screen's intents on. */
interface IntentHandler
