/*
 * Tests of DispatchFunction, its nested factories, and ViewModelFactory with
 * MutableCreationExtras: each kind maps one argument, such as a map entry, class or method, to a
 * string, a type or a result.
 */
package app.iteration

import a1.ConfigKey
import a1.CorruptionResult
import androidx.lifecycle.r0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.Key
import viewmodel.MutableCreationExtras
import viewmodel.ViewModelFactory
import viewmodel.ViewModelInitializer
import x0.CorruptionException
import xg.ClassId
import xg.ResolvedClassType

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    private fun entry(key: Any?, value: Any?): Map.Entry<Any?, Any?> = mapOf(key to value).entries.first()

    @Test
    fun eachKindMapsItsArgument() {
        // The ConfigKey entry prints indented by two spaces, with spaces around '='.
        assertEquals("  a = 1", DispatchFunction.EntryFormatter(entry(ConfigKey("a"), 1)).toString())
        assertEquals("a=[1, 2]", DispatchFunction(25)(entry("a", intArrayOf(1, 2))).toString())
        // Kind 25 prints array values by content rather than identity; a null value throws.
        assertEquals("b=[x]", DispatchFunction(25)(entry("b", arrayOf("x"))).toString())
        assertThrows(NullPointerException::class.java) { DispatchFunction(25)(entry("a", null)) }

        // Names come back in JVM descriptor form: an object type as L...; and an int array as [I.
        assertEquals("Ljava/lang/String;", DispatchFunction.MethodReturnTypeName(String::class.java.getMethod("trim")))
        assertEquals("[I", DispatchFunction.JavaClassNameFactory(IntArray::class.java))
        assertEquals(ResolvedClassType(ClassId(Int::class.java), emptyList(), false), DispatchFunction(13)(Int::class.java))
        // Kinds 13 and 15 build the same type without arguments and differ only in nullability.
        assertEquals(true, (DispatchFunction(15)(Int::class.java) as ResolvedClassType).nullable)

        assertEquals(CorruptionResult(true), DispatchFunction.sessionCorruptionHandler(CorruptionException("bad")))
        assertNull(DispatchFunction.ThrowableIgnoreFactory(null))
        // Passing anything but a Class fails the cast.
        assertThrows(ClassCastException::class.java) { DispatchFunction.JavaClassNameFactory("not a class") }
    }

    @Test
    fun viewModelFactoryCreatesTheMatchingClass() {
        val factory = ViewModelFactory(ViewModelInitializer(r0_2::class.java))
        assertTrue(factory.a(r0_2::class.java, MutableCreationExtras()) is r0_2)
        val e = assertThrows(IllegalArgumentException::class.java) { factory.a(String::class.java, MutableCreationExtras()) }
        // Asking for an unregistered class fails with a message naming it.
        assertEquals("No initializer set for given class java.lang.String", e.message)

        val key = object : Key<String> {}
        val extras = MutableCreationExtras().apply { put(key, "v") }
        // The copying constructor carries entries over; a fresh instance has none, so get returns
        // null.
        assertEquals("v", MutableCreationExtras(extras).get(key))
        assertNull(MutableCreationExtras().get(key))
    }
}
