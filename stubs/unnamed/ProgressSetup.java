/*
 * A two-argument suspend lambda whose body moves the Animatable to target once per launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The LaunchedEffect block that moves a button's elevation to target (Material 3's
 * ButtonElevation.animateElevation). Without a frame clock the animatable snaps to it.
 */
public final class ProgressSetup extends SuspendLambda implements Function2 {
    public final Animatable animatable;
    public final float target;
    public final boolean enabled;
    public final ButtonElevation elevation;
    public final Interaction interaction;

    public ProgressSetup(Animatable animatable, float target, boolean enabled, ButtonElevation elevation, Interaction interaction,
            Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.elevation = elevation;
        this.interaction = interaction;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProgressSetup(animatable, target, enabled, elevation, interaction, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProgressSetup) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * enabled, elevation and interaction go unused, so this always snaps, whereas Material 3
     * animates when enabled.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Dp targetValue = Dp.of(target);
        if (!targetValue.equals(animatable.getTargetValue())) {
            animatable.snapTo(targetValue);
        }
        return Unit.INSTANCE;
    }
}
