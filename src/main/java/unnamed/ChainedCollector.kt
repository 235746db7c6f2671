package unnamed

import kotlin.coroutines.Continuation

/**
 * Kind 0 passes on only changed values, tracked in state. Any other kind stores a downstream
 * failure in state and rethrows it.
 */
class ChainedCollector(val kind: Byte) : FlowCollector {

    var next: FlowCollector? = null
    var state: StateFlowHolder? = null

    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                // Passes a value on only when it differs from the last one passed on.
                val holder = state
                val frame: ChainedEmitFrame
                if (continuation is ChainedEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = ChainedEmitFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecker.check(result)
                        return Unit
                    }
                    ErrorLog.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecker.check(result)
                val previous = holder!!.value
                // A value goes on when nothing has been passed yet (unset marker) or when it
                // differs by StringsUtil.equal. Emitting 5, 5, 7 passes on 5 and 7.
                if (!(previous === CatalogueScope.unset || !StringsUtil.equal(previous, value))) return Unit
                // Stored before emitting, so a value whose downstream emit throws still counts as
                // passed on.
                holder.value = value
                frame.label = 1
                if (next!!.emit(value, frame) === suspended) return suspended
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
                var owner: ChainedCollector? = this
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        ErrorLog.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    owner = frame.collector
                    // Check sits inside the try, so a failure surfacing on resume is recorded just
                    // like one thrown directly.
                    failure = try {
                        ResultChecker.check(result)
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecker.check(result)
                    failure = try {
                        val downstream = next
                        // Saved because the resumed path reads the owner from the frame, not from
                        // this.
                        frame.collector = this
                        frame.label = 1
                        if (downstream!!.emit(value, frame) === suspended) return suspended
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                // State must be non-null whenever a downstream failure occurs.
                owner!!.state!!.value = failure
                throw failure
            }
        }
    }
}
