package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect block of a button's elevation (kind 0): collects the interaction source and
 * keeps interactions the started interactions (LinearRange) that have not ended yet, through
 * StartWorkerCoroutine (variant 0) in the effect's scope.
 */
public final class ProgressEffect extends SuspendLambda implements Function2 {
    public final InteractionFeed interactionSource;
    public final SnapshotStateList interactions;
    public final byte kind;
    private CoroutineScope scope;
    private int label;

    public ProgressEffect(InteractionFeed interactionSource, SnapshotStateList interactions, Continuation completion, byte kind) {
        super(2, completion);
        this.interactionSource = interactionSource;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ProgressEffect effect = new ProgressEffect(interactionSource, interactions, completion, kind);
        effect.scope = (CoroutineScope) value;
        return effect;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProgressEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        label = 1;
        return StartWorkerCoroutineKt.StartWorkerCoroutine(kind, scope, interactionSource, interactions, this);
    }
}
