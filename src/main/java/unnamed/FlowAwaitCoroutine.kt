package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs FlowAwaitBody once through FlowBuilders.transfer and completes with Unit when it returns.
 */
class FlowAwaitCoroutine(val first: Any?, val second: Any?, val transform: FlowTransform, val animation: AnimationSpec, val progress: Float, completion: Continuation<Unit>?) : SuspendLambda(1, completion), StringValidator {

    var started: Boolean = false

    override fun invoke(completion: Any?): Any? {
        return FlowAwaitCoroutine(first, second, transform, animation, progress, completion as Continuation<Unit>?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (this.started) {
            if (!this.started) {
                ErrorLog.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecker.check(result)
        } else {
            ResultChecker.check(result)
            val body = FlowAwaitBody(first, second, transform, animation, progress, null)
            // Set before the call so that a resumption only checks the result and returns Unit.
            this.started = true
            if (FlowBuilders.transfer(body, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
