package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** The coroutine of ConnectionState.restart(kind) (ValueValidator mode 3, kind 4): the controller's performRestart. */
public final class SubmitTask extends SuspendLambda implements Function2 {
    public final ConnectionState model;
    public final String restartKind;
    public final byte kind;
    private int label;

    public SubmitTask(ConnectionState model, String restartKind, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.restartKind = restartKind;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SubmitTask(model, restartKind, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SubmitTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome = model.performRestart(restartKind, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
