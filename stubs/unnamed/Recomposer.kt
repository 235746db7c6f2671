/*
 * Stand-in for Compose runtime's Recomposer, as the app's PendingFlusher (its
 * runRecomposeAndApplyChanges loop) drives it, with the pieces that loop reads: the frame clock
 * (AndroidUiFrameClock on the main looper), the frame's work, the frame-end queue and the tables of
 * movable content (which the toolkit never moves, so they stay empty).
 */
package unnamed

import android.os.Handler
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Recomposes its compositions (each a Composer) on the frame after one of them was invalidated: an
 * invalidation queues the composition and wakes the loop (PendingFlusher) parked in
 * workContinuation; the loop waits for a frame and runs a FrameWork there.
 */
class Recomposer {
    @JvmField val lock = Any()
    /** The parked loop, resumed when work arrives. */
    @JvmField var workContinuation: SuspendHandle? = null
    /** The compositions this recomposer recomposes (a failed one is released from it). */
    private val compositions = ArrayList<Composer>()
    /** The compositions invalidated since the last frame. */
    @JvmField val invalidations = ArrayList<Composer>()
    /** Removed movable content waiting for a new place (movableContentRemoved). */
    @JvmField val pendingMoves = ArrayList<Any?>()
    /** Movable content states of nested content (movableContentNestedStatesAvailable). */
    @JvmField val moveState = NestedContentMap()
    /** Nested extractions still pending (movableContentNestedExtractionsPending). */
    @JvmField val moveOwners = HashMap<Any?, Any?>()
    /** The removed content's states by reference (movableContentStatesAvailable). */
    @JvmField val movedContent = HashMap<InsertRecord, ContentState>()
    /** Movable content waiting to be inserted (movableContentAwaitingInsert). */
    @JvmField val pendingInserts = ArrayList<Any?>()
    /** Whether a frame is running, and the callbacks for the end of the next frame. */
    @JvmField val status = FrameEndQueue()

    /** Work that asks for the loop: an invalidation or removed content to discard. */
    fun hasPendingWork(): Boolean = invalidations.isNotEmpty() || pendingMoves.isNotEmpty()

    /** Work for a frame: an invalidated composition. */
    fun hasFrameWork(): Boolean = invalidations.isNotEmpty()

    /** Recomposes composer from now on, with the loop running in scope on clock's frames until scope ends. */
    fun start(composer: Composer, scope: CoroutineScope, clock: FrameClock) {
        synchronized(lock) { compositions.add(composer) }
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                PendingFlusher(this@Recomposer, continuation).invoke(this, clock, continuation)
            }
        }
    }

    /** Queues composer for the next frame and resumes the parked loop. */
    fun invalidate(composer: Composer) {
        val parked = synchronized(lock) {
            if (composer in compositions && composer !in invalidations) {
                invalidations.add(composer)
            }
            val handle = workContinuation
            workContinuation = null
            handle
        }
        parked?.resume(Unit)
    }

    /** A composition whose changes failed: it is recomposed no more (recordFailedCompositionLocked). */
    fun release(composer: Composer) {
        compositions.remove(composer)
        invalidations.remove(composer)
    }
}

/**
 * Compose UI's AndroidUiFrameClock on the main looper's next turn (the toolkit draws no frames of
 * its own): awaitFrame runs the work there and resumes the caller with its result.
 */
class FrameClock(private val handler: Handler) {
    fun awaitFrame(work: FrameWork, continuation: Continuation<Any?>): Any? {
        val handle = SuspendHandle(1, continuation)
        handle.setup()
        val frame = Runnable {
            handle.resume(try {
                work.invoke(System.nanoTime())
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            })
        }
        handler.post(frame)
        handle.invokeOnCancellation { handler.removeCallbacks(frame) }
        return handle.result()
    }
}

/**
 * The Recomposer loop's frame (its withFrameNanos block), on the collections the loop made once:
 * the invalidated compositions are composed again (queued), their changes applied (affected) and
 * completed (appliedSet). On a failure every collection is reset and the compositions whose changes
 * were pending are released.
 */
class FrameWork : (Long) -> Any? {
    @JvmField var owner: Recomposer? = null
    @JvmField var trackedSet: HashSlotSet? = null
    @JvmField var dirtySet: HashSlotSet? = null
    @JvmField var queued: ArrayList<Any?>? = null
    @JvmField var prepared: ArrayList<Any?>? = null
    @JvmField var pendingSet: HashSlotSet? = null
    @JvmField var affected: ArrayList<Any?>? = null
    @JvmField var appliedSet: HashSlotSet? = null
    @JvmField var trackedView: MutableSet<Any?>? = null

    override fun invoke(frameTimeNanos: Long): Any? {
        val owner = owner!!
        val queued = queued!!
        val affected = affected!!
        val appliedSet = appliedSet!!
        val dirtySet = dirtySet!!
        owner.status.counter.set(1)
        try {
            synchronized(owner.lock) {
                queued.addAll(owner.invalidations)
                owner.invalidations.clear()
            }
            for (composition in queued) {
                if ((composition as Composer).composeContent()) {
                    affected.add(composition)
                }
                dirtySet.add(composition)
            }
            queued.clear()
            PendingFlusher.drainInserts(prepared!!, owner)
            for (composition in affected) {
                appliedSet.add(composition)
                (composition as Composer).applyChanges()
            }
            affected.clear()
            for (composition in Utilities.wrapSet(appliedSet)) {
                (composition as Composer).complete()
            }
            appliedSet.clear()
            dirtySet.clear()
        } catch (e: Throwable) {
            PendingFlusher.resetState(owner, queued, prepared!!, affected, pendingSet!!, appliedSet, trackedSet!!, dirtySet)
            throw e
        }
        return Unit
    }
}

/** Compose runtime's NextFrameEndCallbackQueue: counter is 1 while a frame runs; events holds the frame-end callbacks. */
class FrameEndQueue {
    @JvmField val counter = AtomicInteger()
    @JvmField val events = AwaiterQueue()
}

/** Compose runtime's AwaiterQueue: the callbacks waiting (the toolkit schedules none), handed to an event on post. */
class AwaiterQueue {
    @JvmField val awaiters = ArrayList<() -> Unit>()

    /** Takes the waiting callbacks and hands each to event. */
    fun post(event: StatusEvent) {
        val waiting = synchronized(awaiters) {
            val taken = ArrayList(awaiters)
            awaiters.clear()
            taken
        }
        waiting.forEach { event.invoke(it) }
    }
}

/** What AwaiterQueue.post does to each callback, by kind: 6 resumes it (the frame ended). */
class StatusEvent(@JvmField val kind: Byte) : (() -> Unit) -> Unit {
    override fun invoke(awaiter: () -> Unit) {
        when (kind.toInt()) {
            6 -> awaiter()
            else -> Errors.noWhenBranchMatched()
        }
    }
}

/** Stand-in for androidx.collection's MutableObjectList as the loop reads it: the first size of items are in use. */
class ItemList(capacity: Int) {
    @JvmField var items: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == items.size) {
            items = items.copyOf(maxOf(4, size * 2))
        }
        items[size++] = item
    }

    companion object {
        /** emptyObjectList(). */
        @JvmField val EMPTY = ItemList(0)

        /** The list's items as an ItemList. */
        @JvmStatic fun copyOf(list: List<Any?>): ItemList {
            val copy = ItemList(list.size)
            list.forEach { copy.add(it) }
            return copy
        }
    }
}

/** Compose runtime's NestedContentMap: the nested contents' states (primary) and their containers (secondary). */
class NestedContentMap {
    @JvmField val primary = HashMap<Any?, Any?>()
    @JvmField val secondary = HashMap<Any?, Any?>()
}

/** Compose runtime's MovableContentStateReference; the toolkit has no movable content, so none is made. */
class InsertRecord

/** Compose runtime's MovableContentState; the toolkit has no movable content, so none is made. */
class ContentState
