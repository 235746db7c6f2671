/*
 * Base for a coroutine that is also its own Job and completion continuation. The constructor links
 * it under the parent context's Job, and start() launches the suspend block in one of four ways,
 * with this object passed as the block's continuation. When the block finishes, resumeWith hands
 * the result to the JobSupport completion machinery. Once the job is final, onCompletionInternal
 * dispatches to the overridable onCancelled or onCompleted hooks.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    /**
     * The parent Job, which may be null, is registered before the context is built; plus(this)
     * replaces any Job element in parentContext with this coroutine, so children launched in its
     * scope attach here and not to the parent.
     */
    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        initParentJob(parentContext.get(Job.Key));
        this.context = parentContext.plus(this);
    }

    /**
     * For example, a subclass named Foo gives the message "Foo was cancelled".
     */
    @Override
    public final String cancellationExceptionMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    /**
     * Exceptions thrown by completion handlers are routed to the CoroutineExceptionHandler found
     * in this coroutine's own context.
     */
    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core();
    }

    /**
     * A failed or cancelled final state reaches onCancelled with its cause; any other state is the
     * normal result and goes to onCompleted.
     */
    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failure = (CompletedExceptionally) state;
            // The "handled" flag is read atomically
            onCancelled(failure.cause, failure.getHandled());
            return;
        }
        onCompleted(state);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed Result becomes a CompletedExceptionally state that is not yet handled; a
        // successful result is passed through as the completion value.
        Throwable exception = ResultChecks.exceptionOrNull(result);
        Object state = makeCompletingOnce$kotlinx_coroutines_core(exception != null ? new CompletedExceptionally(exception, false) : result);
        // Children are still running, so the final transition and afterCompletion happen later,
        // when the last child finishes.
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterCompletion(state);
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onCompleted(Object value) {
    }

    /**
     * The ordinal follows the CoroutineStart enum order: DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
     */
    public final void start(CoroutineStart start, AbstractCoroutine receiver, Function2 block) {
        int ordinal = start.ordinal();
        Unit unit = Unit.INSTANCE;
        switch (ordinal) {
            case 0:
                try {
                    // DEFAULT dispatches the new coroutine through its interceptor, and
                    // cancellation is checked before the first step. If creation or dispatch
                    // throws, this coroutine is completed with the failure before the throwable is
                    // rethrown to the caller.
                    DispatchedContinuationKt.resumeCancellableWith(
                            IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)),
                            unit
                    );
                    return;
                } catch (Throwable e) {
                    resumeWith(ResultKt.createFailure(e));
                    throw e;
                }
            // LAZY starts nothing here.
            case 1:
                return;
            case 2:
                // ATOMIC dispatches like DEFAULT but resumes without the cancellation check, so
                // the block always begins running.
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)).resumeWith(unit);
                return;
            // UNDISPATCHED runs the block at once on the calling thread, up to its first
            // suspension. The context's thread-local elements are installed for that run and
            // restored afterwards.
            case 3: {
                Object result;
                try {
                    CoroutineContext context = this.context;
                    Object oldState = ThreadContextKt.updateThreadContext(context, null);
                    try {
                        // A block that is not a BaseContinuationImpl is first wrapped so that it
                        // can be invoked with this continuation. Otherwise it is checked to be a
                        // two-argument function and called directly.
                        if (!(block instanceof BaseContinuationImpl)) {
                            result = IntrinsicsKt.wrapWithContinuationImpl(block, receiver, this);
                        } else {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            result = block.invoke(receiver, this);
                        }
                    } finally {
                        ThreadContextKt.restoreThreadContext(context, oldState);
                    }
                } catch (Throwable e) {
                    resumeWith(ResultKt.createFailure(e));
                    return;
                }
                // If the block suspended, it resumes this coroutine itself later. Otherwise its
                // return value completes the coroutine immediately.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
                return;
            }
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
