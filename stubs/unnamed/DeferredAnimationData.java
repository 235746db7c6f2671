package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation's DeferredAnimation.DeferredAnimationData, the
 * value SharedStateCache (DeferredAnimation.animate) keeps: its animation (job), the animation spec
 * for a segment (remember) and the value for a state (compute). Its value is the animation's.
 */
public final class DeferredAnimationData implements StateHandle {
    public SharedStateCache owner;
    public TransitionAnimationState job;
    public Function1 remember;
    public Function1 compute;
    /** The transition's play time at the last update. */
    public long playTimeNanos;

    /**
     * Has the animation go to target, or where target is null to the value for the transition's
     * target state (updateAnimationStates), with velocity where given.
     */
    public void update(long playTimeNanos, Object target, AnimVector velocity) {
        this.playTimeNanos = playTimeNanos;
        job.updateTargetValue(target != null ? target : compute.invoke(owner.context.targetState.getValue()), velocity);
    }

    @Override
    public Object getValue() {
        return job.value.getValue();
    }
}
