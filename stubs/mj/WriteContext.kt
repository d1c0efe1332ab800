// Stand-in for a serialization library's write context.
package mj

interface WriteContext
