package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** The coroutine of ConnectionState.setAutostart(on) (ValueValidator mode 4, kind 0): the controller's performSetAutostart. */
public final class ToggleTask extends SuspendLambda implements Function2 {
    public final ConnectionState model;
    public final boolean on;
    public final byte kind;
    private int label;

    public ToggleTask(ConnectionState model, boolean on, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.on = on;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ToggleTask(model, on, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ToggleTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome = model.performSetAutostart(on, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
