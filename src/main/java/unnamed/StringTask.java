package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** The coroutines ValueValidator launches with a text, by kind: 20 FilterModel.applyFilter, 22 SearchModel.search. */
public final class StringTask extends SuspendLambda implements Function2 {
    public final Object model;
    public final String text;
    public final byte kind;
    private int label;

    public StringTask(Object model, String text, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StringTask(model, text, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StringTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome = kind == 20 ? ((FilterModel) model).applyFilter(text, this) : ((SearchModel) model).search(text, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
