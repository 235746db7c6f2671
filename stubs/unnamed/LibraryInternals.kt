/*
 * Pieces of kotlinx.coroutines' flow operators, kotlinx.serialization's serializer caches and a few
 * more library internals, as HeadUnitLinkSession uses them (its flow kinds 8 and 13-18, cached /
 * cachedParametrized, toInstant, the interfaces it implements). The app no longer reaches those
 * members (ComponentProvider combines with FlowKt), so these classes only hold what
 * HeadUnitLinkSession sets; a member that would have to run refuses.
 */
package unnamed

import android.view.View
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

/** What a library internal the app never runs does when it is reached all the same. */
internal fun notRun(): Nothing = throw UnsupportedOperationException("a library internal this app doesn't run")

/** emoji2's span callback: getResult() the spanned text so far, handleEmoji(...) adds a span over one emoji. */
interface EmojiProcessCallback {
    fun getResult(): Any?
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean
}

/** Compose text's segment finder: the cursor positions before / after an offset. */
interface SegmentFinder {
    fun previousStartBoundary(offset: Int): Int
    fun nextEndBoundary(offset: Int): Int
    fun nextStartBoundary(offset: Int): Int
    fun previousEndBoundary(offset: Int): Int
}

/** kotlinx flow's distinctUntilChangedBy equivalence. */
interface Equivalence {
    fun areEquivalent(first: Any?, second: Any?): Boolean
}

/** kotlinx-datetime's failed Instant parse. */
interface InstantParseResult {
    fun toInstant(): DateTimeInstant
}

/** kotlinx-datetime's Instant. */
class DateTimeInstant

/** kotlinx-datetime's DateTimeFormatException. */
class DateTimeFormatException(message: String) : IllegalArgumentException(message)

/** kotlinx-datetime's truncation of an input for an error message. */
object DateTimeMessages {
    @JvmStatic
    fun truncateForErrorMessage(text: String, limit: Int): String = if (text.length <= limit) text else text.take(limit) + "..."
}

/** The downstream collector of a flow operator (kinds 0, 1, 4): the collector and the operator's argument. */
class FlowOperatorCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var downstream: Any? = null
    @JvmField var argument: Any? = null
    override suspend fun emit(value: Any?): Unit = notRun()
}

/** The collector of a flow operator, kind 2: its flag (a Ref.BooleanRef), the downstream and the transform. */
class FlagTransformCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField var flag: Any? = null
    @JvmField var downstream: Any? = null
    @JvmField var transform: Any? = null
    override suspend fun emit(value: Any?): Unit = notRun()
}

/** kotlinx flow's SafeCollector; releaseIntercepted() releases its intercepted continuation. */
class SafeCollector(@JvmField val collector: FlowCollector<Any?>, @JvmField val context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = notRun()
    fun releaseIntercepted() {}
}

/** kotlinx flow's AbstractFlow: collectSafely collects into a SafeCollector. */
interface AbstractFlow {
    suspend fun collectSafely(collector: SafeCollector)
}

/** The upstream of kotlinx flow's catch. */
interface CatchUpstream

/** kotlinx flow's catchImpl: the upstream's failure, or null. */
object FlowErrors {
    @JvmStatic
    suspend fun catchImpl(upstream: CatchUpstream, collector: FlowCollector<Any?>): Any? = notRun()
}

/** The action of kotlinx flow's catch. */
interface CatchAction {
    suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable)
}

/** The actions of two flow operators and a combine transform. */
interface AbortingFlowAction
interface FlowOperatorAction
interface CombineTransform

/** The suspend lambda of kotlinx flow's combine: the transform, by kind (1: three flows, 2: four). */
class CombineBlock(@JvmField val completion: Continuation<*>?, @JvmField val transform: Any?, @JvmField val kind: Byte)

/** kotlinx flow's combineInternal. */
object FlowCombine {
    @JvmStatic
    fun combineInternal(continuation: Continuation<*>, collector: FlowCollector<Any?>, transform: CombineBlock, flows: Array<Flow<Any?>>): Any? = notRun()
}

/** kotlinx.serialization's ClassValueReferences. */
abstract class ClassValueReferences : ClassValue<Any?>()

/** kotlinx.serialization's MutableSoftReference. */
class MutableSoftReference {
    @JvmField var reference: SoftReference<Any?> = SoftReference(null)
}

/** kotlinx.serialization's CacheEntry: the serializer. */
class CacheEntry(@JvmField val serializer: KSerializer<*>)

/** kotlinx.serialization's ParametrizedCacheEntry: the serializers by type arguments. */
class ParametrizedCacheEntry {
    @JvmField val serializers: Any = ConcurrentHashMap<Any?, Any?>()
}

/** kotlinx.serialization's KTypeWrapper: origin is the type. */
class KTypeWrapper(@JvmField val origin: Any?) {
    override fun equals(other: Any?) = other is KTypeWrapper && other.origin == origin
    override fun hashCode() = origin.hashCode()
}

/** kotlin.Result's box as the serializer cache makes it; value is the raw value. */
class BoxedResult private constructor(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun box(value: Any?) = BoxedResult(value)
    }
}

/** androidx.collection's key selector of a scatter set walk. */
interface KeySelector {
    fun keyOf(element: Any?): Any?
}

/** androidx.collection's MutableObjectIntMap: clear(), findKeyIndex(key) finds a key's slot in values, put(value, key) sets. */
class MutableObjectIntMap {
    @JvmField var values = IntArray(0)
    fun clear(): Unit = notRun()
    fun findKeyIndex(key: Any?): Int = notRun()
    fun put(value: Int, key: Any?): Unit = notRun()
}

/** androidx.collection's MutableOrderedScatterSet: its elements, nodes (their links) and head (the first index). */
class MutableOrderedScatterSet {
    @JvmField var elements: Array<Any?> = arrayOf()
    @JvmField var nodes = LongArray(0)
    @JvmField var head = Int.MAX_VALUE
}

/** androidx core's AutofillIdCompat: fromView(view) is the view's id (autofillId). */
class AutofillIdCompat(@JvmField val autofillId: Any?) {
    companion object {
        @JvmStatic
        fun fromView(view: View) = AutofillIdCompat(view.autofillId)
    }
}

/** A resolved value (the type resolvedValue() casts to). */
class ResolvedValue
