/*
 * Settles a float startValue through an animation. A value whose magnitude is at most 1 is
 * returned at once. Any other value starts an AnimatedValueState at startValue and runs it with
 * owner.spec and a StepCallback that shares the current and previous FloatRefs. The result is
 * current.element when the animation ends, or the model's value converted back to a float when it
 * is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class ThresholdScaler(
    @JvmField val startValue: Float,
    @JvmField val owner: DefaultFlingHandler,
    @JvmField val flow: ScrollState,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * current and model are kept so that a resume, or a cancellation seen on resume, can still
     * read them.
     */
    @JvmField var current: Ref.FloatRef? = null
    @JvmField var model: AnimatedValueState? = null
    @JvmField var resumed: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Unit>?, scope) as ThresholdScaler).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        val owner = this.owner
        val flow = this.flow
        return ThresholdScaler(startValue, owner, flow, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = this.resumed
        val current: Ref.FloatRef
        val model: AnimatedValueState
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            model = this.model!!
            current = this.current!!
            try {
                // A cancellation resumed here falls through to the same fallback as one thrown
                // while starting.
                ResultChecks.throwOnFailure(result)
                return current.element
            } catch (e: CancellationException) {
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val start = this.startValue
            // For startValue 0.5 the value comes back unchanged with no animation, and for 3.0 the
            // animation runs; a NaN start also fails the test and is returned as is.
            if (!(Math.abs(start) > 1.0f)) {
                return start
            }
            current = Ref.FloatRef()
            current.element = start
            val previous = Ref.FloatRef()
            model = AnimatedValueState.create(start, 28)
            try {
                val owner = this.owner
                val spec = owner.spec
                val flow = this.flow
                // The callback gets the same current FloatRef that is returned at the end, along
                // with previous, flow and owner.
                val callback = StepCallback(1.toByte())
                callback.previous = previous
                callback.flow = flow
                callback.current = current
                callback.owner = owner
                this.current = current
                this.model = model
                // resumed is set before runAnimation so that a suspended animation resumes into
                // the first branch.
                this.resumed = true
                if (Utilities.runAnimation(model, spec, callback, this) === suspended) {
                    return suspended
                }
                // When runAnimation completes without suspending, the value left in current is
                // returned.
                return current.element
            } catch (e: CancellationException) {
            }
        }
        // when cancelled, settle on the value the model has reached
        current.element = (model.converter.convertFromVector.invoke(model.valueVector) as Number).toFloat()
        return current.element
    }
}
