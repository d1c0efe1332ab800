// Stand-in for a serialization library's read context.
package mj

interface ReadContext
