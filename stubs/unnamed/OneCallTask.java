package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda (scope) -> Unit whose body is one suspending call, as Kotlin compiles such a
 * lambda: a subclass gives the call (step) and a copy of itself for a new completion.
 */
public abstract class OneCallTask extends SuspendLambda implements Function2 {
    private int label;

    protected OneCallTask(Continuation completion) {
        super(2, completion);
    }

    /** The same task, resuming completion. */
    protected abstract OneCallTask copy(Continuation completion);

    /** The one suspending call, resuming continuation. */
    protected abstract Object step(Continuation continuation);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return copy(completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return copy((Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome = step(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
