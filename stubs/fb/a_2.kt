// Stand-in for an obfuscated Crashlytics report with its session id and file.
package fb

import java.io.File

class a_2(@JvmField val b: String, @JvmField val c: File)
