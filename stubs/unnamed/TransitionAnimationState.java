package unnamed;

/**
 * Stand-in for Compose animation's Transition.TransitionAnimationState: one
 * animation of a transition (Transition), from its initial value with its velocity vector, in the
 * vector form of converter. The toolkit has no frame clock, so a new target is reached at once.
 */
public final class TransitionAnimationState {
    public final Transition transition;
    public final ValueConverter converter;
    public final MutableState value;
    public Object targetValue;
    public AnimVector velocity;

    public TransitionAnimationState(Transition transition, Object initialValue, AnimVector velocity, ValueConverter converter) {
        this.transition = transition;
        this.converter = converter;
        this.value = new MutableState(initialValue);
        this.targetValue = initialValue;
        this.velocity = velocity;
    }

    /** Animates to target, starting with velocity where one is given; settles on it at once. */
    public void updateTargetValue(Object target, AnimVector velocity) {
        targetValue = target;
        if (velocity != null) {
            this.velocity = velocity;
        }
        value.setValue(target);
    }
}
