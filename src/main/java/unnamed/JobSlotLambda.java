/*
 * Runs one start of a JobSlot as a resumable state machine. It cancels and awaits the previous job
 * first, so two runs of slot.work never overlap, and then runs slot.work in the scope it was
 * given.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The job a JobSlot runs (kind 1): cancels and joins the previous job, then runs slot.work. */
public final class JobSlotLambda extends SuspendLambda implements Function2 {
    public final Job previous;
    public final JobSlot slot;
    public final byte kind;
    private Object scope;
    private int label;

    public JobSlotLambda(Job previous, JobSlot slot, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.slot = slot;
        this.kind = kind;
    }

    /**
     * Each invoke builds a fresh instance here with the same previous, slot and kind plus the
     * scope value, so every run starts at label 0.
     */
    @Override
    public Continuation create(Continuation completion, Object value) {
        JobSlotLambda lambda = new JobSlotLambda(previous, slot, completion, kind);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobSlotLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before each suspending call so that a resume re-enters at the next
                // case. When previous is null or cancelAndJoin returns without suspending, control
                // falls through into case 1.
                label = 1;
                if (previous != null && JobKt.cancelAndJoin(previous, this) == suspended) {
                    return suspended;
                }
            case 1:
                // Rethrows a failure delivered by the resume, so work doesn't run after a failed
                // join.
                ResultKt.throwOnFailure(result);
                label = 2;
                // slot.work is read when this step runs, not at construction, so whichever block
                // the slot holds then is the one executed.
                if (slot.work.invoke(scope, this) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
