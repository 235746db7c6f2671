package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

/**
 * Kind 18: the selection magnifier's LaunchedEffect (ComposeLambdaHost kind 16): keeps the
 * Animatable (trigger) on the target state's value. The toolkit has no frame clock, so the target
 * is read once a frame (16 ms) and the animatable snaps to it.
 */
public final class AnimateEffect extends SuspendLambda implements Function2 {
    public final StateHandle target;
    public final Animatable trigger;
    public final byte kind;
    private int label;

    public AnimateEffect(StateHandle target, Animatable trigger, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimateEffect(target, trigger, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimateEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        while (true) {
            Object value = target.getValue();
            if (!Intrinsics.areEqual(value, trigger.getTargetValue())) {
                trigger.snapTo(value);
            }
            label = 1;
            if (DelayKt.delay(16L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
