/*
 * Forwards each emitted value to next, with the behaviour chosen by kind. Kind 0 suppresses a
 * value equal to the last one forwarded. Every other kind stores an exception thrown downstream in
 * state and then rethrows it. Both kinds need next and state to be set before the first emit. Each
 * call runs through a frame object whose label tells a resumed call to finish instead of emitting
 * again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChainedCollector(val kind: Byte) : FlowCollector<Any?> {

    /**
     * Downstream collector; must be assigned before emit.
     */
    var next: FlowCollector<Any?>? = null
    /**
     * Shared holder: the last forwarded value for kind 0, the captured failure for other kinds.
     */
    var state: Ref.ObjectRef<Any?>? = null

    /**
     * Passes the caller's continuation to emitFrom so the downstream emit can suspend it.
     */
    override suspend fun emit(value: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { emitFrom(value, it) }

    fun emitFrom(value: Any?, continuation: Continuation<*>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                // Passes a value on only when it differs from the last one passed on.
                val holder = state
                val frame: ChainedEmitFrame
                // A frame whose label has the top bit set is being resumed, so the bit is cleared
                // and the frame reused; otherwise a new frame wraps the caller's continuation.
                if (continuation is ChainedEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = ChainedEmitFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                // Label 1 means the downstream emit already ran, so a resume only checks its
                // result.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val previous = holder!!.element
                // A value goes on when nothing has been passed yet (unset marker) or when it
                // differs by equals. Emitting 5, 5, 7 passes on 5 and 7.
                if (!(previous === SentinelValue.UNINITIALIZED || previous != value)) return Unit
                // Recorded before forwarding, so the value counts as passed on even if the
                // downstream emit then throws.
                holder.element = value
                frame.label = 1
                val downstream = next!!
                if ((suspend { downstream.emit(value) }).startCoroutineUninterceptedOrReturn(frame) === suspended) return suspended
                return Unit
            }
            else -> {
                // Records an exception thrown downstream before rethrowing it.
                val frame: GuardedEmitFrame
                if (continuation is GuardedEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = GuardedEmitFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                // On resume the collector is read back from the frame, because the failure must be
                // stored in that collector's state.
                var owner: ChainedCollector? = this
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    owner = frame.collector
                    // A successful resume returns Unit; a failure is caught so it can be recorded
                    // below.
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    failure = try {
                        val downstream = next
                        // Saved in the frame so a resumed call can find the collector whose state
                        // records the failure.
                        frame.collector = this
                        frame.label = 1
                        if ((suspend { downstream!!.emit(value) }).startCoroutineUninterceptedOrReturn(frame) === suspended) return suspended
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                // If downstream throws during the emit, the exception lands in state and is
                // rethrown unchanged.
                owner!!.state!!.element = failure
                throw failure
            }
        }
    }
}
