/*
 * Pieces of kotlinx.coroutines' flow operators, kotlinx.serialization's serializer caches and a few
 * more library internals, under the obfuscated names the first commit's HeadUnitLinkSession gives
 * them (its flow kinds 8 and 13-18, cached / cachedParametrized, toInstant, the interfaces it
 * implements). The app no longer reaches those members (ComponentProvider combines with FlowKt), so
 * these classes only hold what HeadUnitLinkSession sets; a member that would have to run refuses.
 */
package unnamed

import android.view.View
import java.lang.ref.SoftReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

/** What a library internal the app never runs does when it is reached all the same. */
internal fun notRun(): Nothing = throw UnsupportedOperationException("a library internal this app doesn't run")

/** emoji2's span callback (uq): a() the spanned text so far, g(...) adds a span over one emoji. */
interface uq {
    fun a(): Any?
    fun g(sequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean
}

/** Compose text's segment finder (ka0): the cursor positions before / after an offset. */
interface ka0 {
    fun b(offset: Int): Int
    fun f(offset: Int): Int
    fun i(offset: Int): Int
    fun j(offset: Int): Int
}

/** kotlinx flow's distinctUntilChangedBy equivalence (j42). */
interface j42 {
    fun h(first: Any?, second: Any?): Boolean
}

/** kotlinx-datetime's failed Instant parse (is0). */
interface is0 {
    fun toInstant(): es0
}

/** kotlinx-datetime's Instant (es0). */
class es0

/** kotlinx-datetime's DateTimeFormatException (fs0). */
class fs0(message: String) : IllegalArgumentException(message)

/** kotlinx-datetime's truncation of an input for an error message (er.L). */
object er {
    @JvmStatic
    fun L(text: String, limit: Int): String = if (text.length <= limit) text else text.take(limit) + "..."
}

/** The downstream collector of a flow operator (kinds 0, 1, 4): e the collector, f the operator's argument. */
class c00(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    override suspend fun emit(value: Any?): Unit = notRun()
}

/** The collector of the flow operator ac kind 2: e its flag (vx1), f the downstream, g the transform. */
class ac(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    override suspend fun emit(value: Any?): Unit = notRun()
}

/** kotlinx flow's SafeCollector (z02); s() releases its intercepted continuation. */
class z02(@JvmField val collector: FlowCollector<Any?>, @JvmField val context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = notRun()
    fun s() {}
}

/** kotlinx flow's AbstractFlow (j00): f collects into a SafeCollector. */
interface j00 {
    suspend fun f(collector: z02)
}

/** The upstream of kotlinx flow's catch (is1). */
interface is1

/** kotlinx flow's catchImpl (uf0.w): the upstream's failure, or null. */
object uf0 {
    @JvmStatic
    suspend fun w(upstream: is1, collector: FlowCollector<Any?>): Any? = notRun()
}

/** The action of kotlinx flow's catch (d00). */
interface d00 {
    suspend fun c(collector: FlowCollector<Any?>, cause: Throwable)
}

/** A flag holder (vx1, kotlin's Ref.BooleanRef). */
class vx1 {
    @JvmField var d = false
}

/** The actions of two flow operators (o00, z91) and a combine transform (fj0). */
interface o00
interface z91
interface fj0

/** kotlinx flow's AbortFlowException (a): d is the collector that aborted. */
class a(@JvmField val d: Any?) : CancellationException("Flow was aborted, no more elements needed")

/** The suspend lambda of kotlinx flow's combine (yf0): the transform, by kind (1: three flows, 2: four). */
class yf0(@JvmField val completion: Continuation<*>?, @JvmField val transform: Any?, @JvmField val kind: Byte)

/** kotlinx flow's combineInternal (fl2.x). */
object fl2 {
    @JvmStatic
    fun x(continuation: Continuation<*>, collector: FlowCollector<Any?>, transform: yf0, flows: Array<Flow<Any?>>): Any? = notRun()
}

/** kotlinx.serialization's ClassValueReferences (jq). */
abstract class jq : ClassValue<Any?>()

/** kotlinx.serialization's MutableSoftReference (yd1). */
class yd1 {
    @JvmField var a: SoftReference<Any?> = SoftReference(null)
}

/** kotlinx.serialization's CacheEntry (tk): a the serializer. */
class tk(@JvmField val a: KSerializer<*>)

/** kotlinx.serialization's ParametrizedCacheEntry (wo1): a the serializers by type arguments. */
class wo1 {
    @JvmField val a: Any = ConcurrentHashMap<Any?, Any?>()
}

/** kotlinx.serialization's KTypeWrapper (yy0): a the type. */
class yy0(@JvmField val a: Any?) {
    override fun equals(other: Any?) = other is yy0 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** kotlin.Result's box as the serializer cache makes it (fz1.a; d the raw value). */
class fz1 private constructor(@JvmField val d: Any?) {
    companion object {
        @JvmStatic
        fun a(value: Any?) = fz1(value)
    }
}

/** androidx.collection's key selector of a scatter set walk (z11). */
interface z11 {
    fun b(element: Any?): Any?
}

/** androidx.collection's MutableObjectIntMap (hd1): a() clears, d(key) finds a slot, c the values, g(value, key) sets. */
class hd1 {
    @JvmField var c = IntArray(0)
    fun a(): Unit = notRun()
    fun d(key: Any?): Int = notRun()
    fun g(value: Int, key: Any?): Unit = notRun()
}

/** androidx.collection's MutableScatterSet (md1): b the elements, c the links, e the first index. */
class md1 {
    @JvmField var b: Array<Any?> = arrayOf()
    @JvmField var c = LongArray(0)
    @JvmField var e = Int.MAX_VALUE
}

/** androidx core's AutofillIdCompat (ch0): w(view) is the view's id (e). */
class ch0(@JvmField val e: Any?) {
    companion object {
        @JvmStatic
        fun w(view: View) = ch0(view.autofillId)
    }
}

/** A resolved value (ma1, the type resolvedValue() casts to). */
class ma1
