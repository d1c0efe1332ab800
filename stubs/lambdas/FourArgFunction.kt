// Stand-in for a library's base class of function objects, which records how many arguments they take.
package lambdas

abstract class FourArgFunction(val arity: Int)
