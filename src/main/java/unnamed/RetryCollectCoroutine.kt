/*
 * Runs one of three suspend bodies picked by variant, and casts its two untyped arguments to what
 * that body needs. Variant 0 reruns a slot block while the context is active, and waits for every
 * pointer to be released after each round. Variant 1 waits for a press and calls the listener's
 * start and finish around the time that pointer stays down. Any other value reads events of the
 * given pass until it can write an up, release or cancel outcome into the TapResult.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

@Suppress("UNCHECKED_CAST")
suspend fun RetryCollectCoroutine(variant: Byte, slot: ContentSlot, value1: Any?, value2: Any?) {
    when (variant) {
        0.toByte() -> {
            val context = value1 as CoroutineContext
            val block = value2 as suspend ContentSlot.() -> Unit
            while (context.isActive) {
                try {
                    block(slot)
                    // wait until every pointer is released before the next round
                    ReleaseWaits.awaitAllReleased(slot, EventPass.Final)
                } catch (e: CancellationException) {
                    // A cancellation that leaves the context active only ends this round; once the
                    // context is inactive it is rethrown and the loop stops.
                    if (context.isActive) {
                        ReleaseWaits.awaitAllReleased(slot, EventPass.Final)
                    } else {
                        throw e
                    }
                }
            }
        }
        1.toByte() -> {
            val listener = value2 as PressListener
            val down = PressWaits.awaitPress(slot)
            listener.start()
            // keep waiting while the pointer that went down is still pressed
            while (true) {
                val event = slot.awaitEvent(EventPass.Main)
                // The wait ends when no change has the pressed id with pressed set, so a release
                // or a missing pointer both end it.
                if (event.changes.none { IndexUtils.sameId(it.id, down.id) && it.pressed }) {
                    break
                }
            }
            listener.finish()
        }
        else -> {
            val pass = value1 as EventPass
            val result = value2 as TapResult
            while (true) {
                val event = slot.awaitEvent(pass)
                val changes = event.changes
                // This check comes first, so an all-up event wins over the type check and both
                // cancel checks.
                if (changes.all { ChangeChecks.changedToUp(it) }) {
                    result.outcome = UpResult(changes[0])
                    break
                }
                if (event.type == 2) {
                    result.outcome = ReleaseEventResult
                    break
                }
                // The bounds are the host size widened by the slot's touch padding; one consumed
                // or outside change cancels the whole tap.
                if (changes.any { it.isConsumed() || ChangeChecks.isOutside(it, slot.host.size, slot.touchPadding()) }) {
                    result.outcome = CancelResult
                    break
                }
                // The Final pass is awaited too, so a change that is consumed by the time it is
                // seen there also cancels.
                val check = slot.awaitEvent(EventPass.Final)
                if (check.changes.any { it.isConsumed() }) {
                    result.outcome = CancelResult
                    break
                }
            }
        }
    }
}
