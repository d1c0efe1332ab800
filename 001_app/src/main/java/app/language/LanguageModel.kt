package app.language

/** A language the app offers; active marks the chosen one. */
class LanguageModel(val name: String, val code: String, var active: Boolean = false)
