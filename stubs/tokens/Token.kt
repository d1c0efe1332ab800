// Stand-in for a parser library's token.
package tokens

interface Token
