package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * Kind 0 wraps the delegate's outcome in a Result and maps IOException and ClosedReceiveChannelException to a
 * failure. Other kinds return Unit and let exceptions propagate.
 */
class ChannelWaitCoroutine(val delegate: Function1<Any?, Any?>, completion: Continuation<Unit>?, val kind: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Unit>?, scope) as ChannelWaitCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return when (kind) {
            // The kind is carried into the new instance. Any non-zero kind becomes 1, which
            // behaves the same.
            0.toByte() -> ChannelWaitCoroutine(delegate, completion, 0)
            else -> ChannelWaitCoroutine(delegate, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                // Runs the delegate and turns an IOException or ClosedReceiveChannelException into a failed result.
                val outcome: Any? = if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Check is inside the try, so an IOException or ClosedReceiveChannelException raised
                    // through it on resume maps to a failure the same way as a direct throw.
                    try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (error: IOException) {
                        ResultChecks.createFailure(error)
                    } catch (error: ClosedReceiveChannelException) {
                        ResultChecks.createFailure(error)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // Set before invoking so that a resumption takes the resumed branch
                        // instead of running the delegate again.
                        started = true
                        val next = delegate.invoke(this)
                        if (next === suspended) return suspended
                        next
                    } catch (error: IOException) {
                        ResultChecks.createFailure(error)
                    } catch (error: ClosedReceiveChannelException) {
                        ResultChecks.createFailure(error)
                    }
                }
                return Result.success(outcome)
            }
            else -> {
                // Runs the delegate and completes with Unit.
                if (this.started) {
                    if (!this.started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    if (delegate.invoke(this) === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
