package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: the base of the app's
 * hand-written suspend lambdas, Java and Kotlin alike. Kotlin can't extend the stdlib's own class
 * (it sees invokeSuspend(Result)), nor implement Continuation.resumeWith(Result) in Java, so this
 * one is Kotlin and implements Continuation itself.
 *
 * A subclass passes its arity and completion to the constructor, implements invokeSuspend (the
 * state machine, given and returning raw results) and, where it is started with a value,
 * create(completion, value); its FunctionN.invoke builds a fresh instance and runs
 * invokeSuspend(Unit). kotlinx.coroutines can launch it as a suspend function value.
 *
 * kotlinx.coroutines hands this object to its primitives as it is (only ContinuationImpl gets
 * intercepted there), so resumeWith dispatches through the context's CoroutineDispatcher itself
 * and then runs the loop of BaseContinuationImpl: on completion the outcome goes to the
 * completion, iteratively while that is also a SuspendLambda.
 */
abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** The state machine: returns COROUTINE_SUSPENDED or the lambda's result (raw). */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh instance for completion, bound to value (the receiver or first argument). */
    open fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.getOrElse { ResultChecks.createFailure(it) }
        val context = this.context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(raw) })
        } else {
            resumeHere(raw)
        }
    }

    /** The BaseContinuationImpl loop, run on the current thread. */
    private fun resumeHere(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val next = current.completion ?: error("Trying to resume a suspend lambda that has no completion")
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            }
            if (next is SuspendLambda) {
                current = next
                param = outcome
            } else {
                // the raw outcome as a Result: a failure stays a failure
                next.resumeWith(Result.success(outcome))
                return
            }
        }
    }
}
