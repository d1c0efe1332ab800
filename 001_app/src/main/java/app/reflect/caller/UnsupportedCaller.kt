/*
 * Acts as a MemberCaller that reports no parameters, Void.TYPE as its return type and a null
 * member; every getter returns a fixed value, so the single object holds no state.
 */
package app.reflect.caller

import java.lang.reflect.Member
import java.lang.reflect.Type

/** Caller for declarations that cannot be invoked; [call] always throws. */
internal object UnsupportedCaller : MemberCaller {
    override val parameterTypes: List<Type>
        get() = emptyList()

    override val returnType: Type
        get() = Void.TYPE

    override fun call(args: Array<*>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }

    override val member: Member?
        get() = null
}
