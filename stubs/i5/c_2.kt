// Stand-in for an obfuscated Facebook SDK GraphRequest callback.
package i5

class c_2(val kind: Int)
