// Stand-in for an obfuscated string helper: appends two parts to a builder and gives the text.
package ab

object l_2 {
    @JvmStatic
    fun p(builder: StringBuilder, a: String, b: String): String = builder.append(a).append(b).toString()
}
