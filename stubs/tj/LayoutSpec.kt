// Stand-in for a serialization library's layout description of a struct.
package tj

interface LayoutSpec
