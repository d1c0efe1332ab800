// Stand-in for a serialization library's builder, the argument of an empty builder action.
package oj

interface Builder
