/*
 * Runs a FlowAwaitBody built from the given values through FlowBuilders.transfer and completes
 * with Unit. The started flag marks a resume, which only checks the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowAwaitCoroutine(val first: Any?, val second: Any?, val transform: SeekableTransitionState, val animation: Transition, val progress: Float, completion: Continuation<Unit>?) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var started: Boolean = false

    override fun invoke(completion: Any?): Any? {
        return FlowAwaitCoroutine(first, second, transform, animation, progress, completion as Continuation<Unit>?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (this.started) {
            if (!this.started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val body = FlowAwaitBody(first, second, transform, animation, progress, null)
            // Set before the transfer so a resumption skips building the body again.
            this.started = true
            if (FlowBuilders.transfer(body, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
