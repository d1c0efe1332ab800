// Stand-in for a reflection library's caller of a Java member.
package app.reflect.caller

import java.lang.reflect.Member
import java.lang.reflect.Type

internal interface MemberCaller {
    val parameterTypes: List<Type>
    val returnType: Type
    val member: Member?

    fun call(args: Array<*>): Any?
}
