// Stand-in for a reflection library's type-argument node.
package dh

interface TypeArgumentNode
