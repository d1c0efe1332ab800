// Stand-in for a reflection library's type-argument node holding a Java type.
package gh

import dh.TypeArgumentNode
import java.lang.reflect.Type

class TypeArgumentNodeImpl(val type: Type) : TypeArgumentNode
