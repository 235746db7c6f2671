package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/*
 * Stand-ins for Compose UI's suspending pointer input as the app's gesture coroutines
 * (RetryCollectCoroutine, ProgressReporter kind 0) use it. The app's toolkit clicks without pointer
 * events, so nothing in the running app hands events to these.
 */

/** PointerEventPass (EventPass): the passes an event goes through, in this order. */
enum class EventPass { Initial, Main, Final }

/**
 * PointerInputChange (PointerChange): one pointer's id, position (x, y) and pressed state now and
 * at the event before; consumed once a handler has used it.
 */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
) {
    @JvmField var consumed = false

    fun isConsumed(): Boolean = consumed
}

/** PointerEvent (PointerEventData): the changes of one event and its type (PointerEventType: 1 press, 2 release, 3 move). */
class PointerEventData(@JvmField val changes: List<PointerChange>, @JvmField val type: Int)

/**
 * SuspendingPointerInputModifierNode (PointerInputHost): the node's size (IntSize: width in the
 * upper 32 bits, height in the lower) and the minimum touch target size (packed the same way).
 */
class PointerInputHost(@JvmField val size: Long, @JvmField val minimumTouchTargetSize: Long)

/**
 * PointerEventHandlerCoroutine (ContentSlot), the AwaitPointerEventScope of one gesture: callback
 * is the gesture waiting for an event (the node resumes it with the event on the pass it waits
 * for; withTimeout's job with a timeout), currentEvent the event it got last.
 */
class ContentSlot(@JvmField val host: PointerInputHost) {
    @JvmField var callback: Continuation<PointerEventData>? = null
    @JvmField var awaitedPass: EventPass = EventPass.Main
    @JvmField var currentEvent: PointerEventData = PointerEventData(emptyList(), 0)

    suspend fun awaitEvent(pass: EventPass): PointerEventData {
        val event = suspendCancellableCoroutine { continuation ->
            awaitedPass = pass
            callback = continuation
        }
        currentEvent = event
        return event
    }

    /** The extended touch padding: half of what the node's size lacks of the minimum touch target, per axis. */
    fun touchPadding(): Long {
        val width = maxOf(0, (minimumTouchTargetSize() shr 32).toInt() - (host.size shr 32).toInt()) / 2
        val height = maxOf(0, minimumTouchTargetSize().toInt() - host.size.toInt()) / 2
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }

    private fun minimumTouchTargetSize(): Long = host.minimumTouchTargetSize
}

/** PointerInputChange checks (ChangeChecks): changedToUp, isOutOfBounds with the extended touch padding. */
object ChangeChecks {
    fun changedToUp(change: PointerChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

    fun isOutside(change: PointerChange, size: Long, padding: Long): Boolean {
        val width = (size shr 32).toInt()
        val height = size.toInt()
        val padX = (padding shr 32).toInt()
        val padY = padding.toInt()
        return change.x < -padX || change.x > width + padX || change.y < -padY || change.y > height + padY
    }
}

/** awaitFirstDown (PressWaits.awaitPress): the first change of an event in which every pointer went down. */
object PressWaits {
    suspend fun awaitPress(slot: ContentSlot): PointerChange {
        while (true) {
            val event = slot.awaitEvent(EventPass.Main)
            if (event.changes.all { !it.isConsumed() && it.pressed && !it.previousPressed }) {
                return event.changes[0]
            }
        }
    }
}

/** awaitAllPointersUp (ReleaseWaits.awaitAllReleased): returns once no pointer is pressed. */
object ReleaseWaits {
    suspend fun awaitAllReleased(slot: ContentSlot, pass: EventPass) {
        if (slot.currentEvent.changes.none { it.pressed }) return
        do {
            val event = slot.awaitEvent(pass)
        } while (event.changes.any { it.pressed })
    }
}

/** PointerEventTimeoutCancellationException (ElapsedTime): withTimeout's time ran out. */
class ElapsedTime(@JvmField val time: Long) : CancellationException("Timed out waiting for $time ms")

/**
 * PressGestureScopeImpl (PressListener): start() (reset) takes the press, finish() (release)
 * marks it released and lets it go.
 */
class PressListener {
    private val mutex = Mutex(false)
    @JvmField var released = false

    suspend fun start() {
        mutex.lock()
        released = false
    }

    fun finish() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }
}

/** The outcome of waitForUpOrCancellation (TapResult.outcome): UpResult, ReleaseEventResult or CancelResult. */
class TapResult {
    @JvmField var outcome: Any? = null
}

/** Every pointer went up; change is the first one's. */
class UpResult(@JvmField val change: PointerChange)

/** The event was a release (type 2) with a pointer still down. */
object ReleaseEventResult

/** A change was consumed or went out of bounds. */
object CancelResult
