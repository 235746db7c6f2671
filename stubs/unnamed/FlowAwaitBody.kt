package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in for the block Compose animation's SeekableTransitionState.seekTo runs in a coroutine
 * scope of its own (FlowAwaitBody; FlowAwaitCoroutine, the block seekTo runs under its mutex,
 * starts it): it seeks state, the seekable state of transition, to fraction of the way to
 * targetState. A target other than the old one (oldTargetState) becomes the transition's and the
 * state's target; with the same target, a transition that already shows it is left as it is. The
 * stand-in toolkit's transition has no frame clock and settles on a new target at once, so the
 * fraction is only kept on the state.
 */
class FlowAwaitBody(
    @JvmField val targetState: Any?,
    @JvmField val oldTargetState: Any?,
    @JvmField val state: SeekableTransitionState,
    @JvmField val transition: Transition,
    @JvmField val fraction: Float,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Unit>?, scope) as FlowAwaitBody).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return FlowAwaitBody(targetState, oldTargetState, state, transition, fraction, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (targetState == oldTargetState) {
            if (state.currentState == targetState) {
                return Unit
            }
        } else {
            transition.animateTo(targetState)
            state.targetState = targetState
        }
        state.fraction = fraction
        return Unit
    }
}
