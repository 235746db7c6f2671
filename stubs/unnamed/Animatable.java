package unnamed;

/**
 * Stand-in for Compose animation's Animatable. The stand-in toolkit has no frame
 * clock, so an animation reaches its target at once (snapTo).
 */
public final class Animatable {
    public final AnimatedValueState state;
    public final ValueConverter converter;
    public final Object visibilityThreshold;
    private Object targetValue;

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label) as compiled with a default mask. */
    public Animatable(Object initialValue, ValueConverter converter, Object visibilityThreshold, int defaults) {
        this.state = new AnimatedValueState(initialValue);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
        this.targetValue = initialValue;
    }

    public Object getTargetValue() {
        return targetValue;
    }

    public void snapTo(Object value) {
        targetValue = value;
        state.valueState.setValue(value);
    }
}
