// Stand-in for a parser library's string token.
package tokens

class StringToken(val value: String) : Token
