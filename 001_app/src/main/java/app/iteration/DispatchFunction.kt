/*
 * Gathers many single-argument behaviours in one function class: the integer kind picks which
 * branch of invoke runs, for kinds 0 to 28, and any other kind falls to the final branch. Every
 * branch first casts the argument to the type that kind expects, so an argument of another type
 * fails with ClassCastException. Some kinds do real work, such as formatting map entries, logging
 * a DataStore corruption or rendering descriptors and types. Others only check the argument's type
 * and return a fixed value such as null, Unit, EmptyList or a new map. The helpers shared by two
 * kinds test kind again to pick their variant, and the companion holds ready-made instances for
 * most kinds.
 */
package app.iteration

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import a1.ConfigKey
import a1.CorruptionResult
import ei.DescriptorRenderer
import cg.EmptyList
import com.google.android.gms.common.util.ProcessUtils
import dh.FunctionDescriptor
import dh.PropertyDescriptor
import dh.TypeArgumentNode
import gh.TypeArgumentNodeImpl
import viewmodel.CreationExtras
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import jh.JavaClassNames
import mj.WriteContext
import lambdas.FourArgFunction
import oj.Builder
import ug.AnnotationSource
import vg.ClassTypeResolver
import x0.CorruptionException
import app.language.LanguageModel
import xg.ClassDataRef
import xg.ClassId
import xg.ClassMapper
import xg.ResolvedClassType
import xg.SignatureMapper
import xg.TypeRenderer
import y1.DatabaseHandle
import y1.Record

class DispatchFunction(val kind: Int) : FourArgFunction(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val view = p1 as View
            // A view that is not a group gives null. FlatMapIterator treats null as a leaf with no
            // children.
            if (view is ViewGroup) ArrayIterator(view, 0) else null
        }
        1 -> {
            // The cast serves only as a type check. The argument is not used otherwise.
            p1 as Context
            EmptyList
        }
        // Kind 2 formats with a ConfigKey key, and kind 25 formats the same kind of entry with a
        // String key, through the same helper.
        2 -> formatEntry(p1 as Map.Entry<*, *>)
        3 -> {
            p1 as CreationExtras
            androidx.lifecycle.r0_2()
        }
        4 -> (p1 as DatabaseHandle).simpleName()
        5 -> (p1 as DatabaseHandle).ownerName()
        6 -> (p1 as DatabaseHandle).dimensions()
        7 -> {
            p1 as DatabaseHandle
            null
        }
        8 -> (p1 as Record).partitionName()
        9 -> (p1 as Record).rawStatistics()
        10 -> {
            p1 as LanguageModel
            Unit
        }
        11 -> corruptionResult(p1 as CorruptionException)
        12 -> corruptionResult(p1 as CorruptionException)
        13 -> classToType(p1 as Class<*>)
        14 -> {
            p1 as Class<*>
            ConcurrentHashMap<Any, Any>()
        }
        15 -> classToType(p1 as Class<*>)
        16 -> ClassId(p1 as Class<*>)
        17 -> ClassDataRef(p1 as Class<*>)
        18 -> JavaClassNames.descriptorOf((p1 as Method).returnType)
        19 -> classNameOf(p1 as Class<*>)
        20 -> {
            val descriptor = p1 as FunctionDescriptor
            // Joins the declaration text and the mapped signature with " | " between them.
            val text = DescriptorRenderer.DECLARATION.render(descriptor) + " | " + SignatureMapper.mapFunctionSignature(descriptor).asString()
            text
        }
        21 -> {
            val descriptor = p1 as PropertyDescriptor
            val text = DescriptorRenderer.DECLARATION.render(descriptor) + " | " + SignatureMapper.mapPropertySignature(descriptor).asString()
            text
        }
        22 -> renderTypeArgument(p1 as TypeArgumentNode)
        23 -> renderTypeArgument(p1 as TypeArgumentNode)
        24 -> classNameOf(p1 as Class<*>)
        25 -> formatEntry(p1 as Map.Entry<*, *>)
        26 -> {
            // The nullable cast lets null through, and the result is null in every case.
            p1 as Throwable?
            null
        }
        27 -> mapAnnotation(p1 as AnnotationSource)
        28 -> mapAnnotation(p1 as AnnotationSource)
        else -> {
            // Kind 29 and every other unlisted kind end here, and the argument must be a Builder.
            p1 as Builder
            Unit
        }
    }

    fun renderTypeArgument(node: TypeArgumentNode): CharSequence {
        val renderer = TypeRenderer.TYPE_RENDERER
        // The cast requires the node to be a TypeArgumentNodeImpl, and any other implementation
        // throws.
        return TypeRenderer.renderType((node as TypeArgumentNodeImpl).type)
    }

    /**
     * Kind 2 gives "  a = 1" for key "a" and value 1. Any other kind gives "a=1", formatting the
     * value through formatValue. A null value throws NullPointerException because of the non-null
     * assertion.
     */
    fun formatEntry(entry: Map.Entry<*, *>): CharSequence = when (kind) {
        2 -> "  " + (entry.key as ConfigKey).key + " = " + entry.value
        else -> "${entry.key as String}=${formatValue(entry.value!!)}"
    }

    /**
     * Arrays are printed by their contents instead of their identity, so IntArray [1, 2] becomes
     * "[1, 2]". For Array<*> the formatting is one level deep, so nested arrays still print by
     * identity.
     */
    private fun formatValue(value: Any): Any = when (value) {
        is BooleanArray -> Arrays.toString(value)
        is CharArray -> Arrays.toString(value)
        is ByteArray -> Arrays.toString(value)
        is ShortArray -> Arrays.toString(value)
        is IntArray -> Arrays.toString(value)
        is FloatArray -> Arrays.toString(value)
        is LongArray -> Arrays.toString(value)
        is DoubleArray -> Arrays.toString(value)
        is Array<*> -> Arrays.toString(value)
        else -> value.toString()
    }

    /**
     * Gives the same result as kind 18, but for a class passed directly instead of a method's
     * return type.
     */
    fun classNameOf(value: Class<*>): String = JavaClassNames.descriptorOf(value)

    fun corruptionResult(exception: CorruptionException): CorruptionResult {
        // Kind 11 chooses the sessions name and tag, and every other kind (here 12) chooses the
        // settings ones.
        val dataStoreName = if (kind == 11) "sessions DataStore" else "settings DataStore"
        val tag = if (kind == 11) "FirebaseSessionsRepo" else "SessionsSettings"

        // On API 33 and later the platform call is used directly. On API 28 to 32
        // Application.getProcessName is tried first, and then ProcessUtils. An empty string is the
        // last fallback, so the log line always has a process name.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.os.Process.myProcessName()
        } else {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
                ?: ProcessUtils.getMyProcessName()
                ?: ""
        }

        // Passing the exception to Log.w attaches its stack trace to the warning.
        Log.w(tag, "CorruptionException in $dataStoreName in $processName.", exception)
        return CorruptionResult(true)
    }

    fun mapAnnotation(source: AnnotationSource): WriteContext? = when (kind) {
        // Kind 27 returns the mapping as it is. Kind 28 passes a non-null mapping on to a second
        // step, and a null mapping stays null.
        27 -> com.bumptech.glide.d_2.N(source)
        else -> com.bumptech.glide.d_2.N(source)?.let { com.facebook.applinks.b_2.A(it) }
    }

    fun classToType(value: Class<*>): ResolvedClassType {
        val classId = ClassMapper.classIdOf(value)
        // The same EmptyList serves as both argument lists handed to the resolver.
        val arguments = EmptyList
        // Kinds 13 and 15 differ only in the boolean flag passed to the resolver.
        return if (kind == 13) {
            ClassTypeResolver.resolveArguments(classId, arguments, false, arguments)
        } else {
            ClassTypeResolver.resolveArguments(classId, arguments, true, arguments)
        }
    }

    companion object {
        /**
         * Kinds 4 to 9 have no shared instance here, so callers have to construct them directly.
         */
        @JvmField val ViewGroupIterator = DispatchFunction(0)
        @JvmField val ContextDefaults = DispatchFunction(1)
        @JvmField val EntryFormatter = DispatchFunction(2)
        @JvmField val ViewModelFactory = DispatchFunction(3)
        @JvmField val IgnoreResult = DispatchFunction(10)
        @JvmField val sessionCorruptionHandler = DispatchFunction(11)
        @JvmField val settingsCorruptionHandler = DispatchFunction(12)
        @JvmField val classTypeFactory = DispatchFunction(13)
        @JvmField val ConcurrentMapFactory = DispatchFunction(14)
        @JvmField val ClassTypeDescriptorFactory = DispatchFunction(15)
        @JvmField val ClassDescriptorFactory = DispatchFunction(16)
        @JvmField val ReflectClassFactory = DispatchFunction(17)
        @JvmField val MethodReturnTypeName = DispatchFunction(18)
        @JvmField val JavaClassNameFactory = DispatchFunction(19)
        @JvmField val FunctionDescriptorText = DispatchFunction(20)
        @JvmField val PropertyDescriptorText = DispatchFunction(21)
        @JvmField val TypeArgumentTextFactory = DispatchFunction(22)
        @JvmField val TypeArgumentTextAlternate = DispatchFunction(23)
        @JvmField val ClassNameFormatter = DispatchFunction(24)
        @JvmField val MapEntryFormatter = DispatchFunction(25)
        @JvmField val ThrowableIgnoreFactory = DispatchFunction(26)
        @JvmField val AnnotationMapperFactory = DispatchFunction(27)
        @JvmField val AnnotationMapperAlternate = DispatchFunction(28)
        @JvmField val EmptyBuilderAction = DispatchFunction(29)
    }
}
