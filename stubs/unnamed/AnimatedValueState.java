package unnamed;

/**
 * Stand-in for Compose animation's AnimationState (AnimatedValueState): the animated value as state;
 * for a float fling also its value and velocity as vectors (converter's float[] form) and whether
 * it runs.
 */
public final class AnimatedValueState {
    public final MutableState valueState;
    public ValueConverter converter;
    public float[] valueVector;
    public float[] velocityVector;
    public boolean isRunning;

    public AnimatedValueState(Object initial) {
        this.valueState = new MutableState(initial);
    }

    /**
     * AnimationState(0f, initialVelocity) as compiled with a default mask (28: the frame times and
     * isRunning take their defaults), which is kept as written.
     */
    public static AnimatedValueState create(float initialVelocity, int defaults) {
        AnimatedValueState state = new AnimatedValueState(0.0F);
        state.converter = Converters.FLOAT;
        state.valueVector = (float[]) Converters.FLOAT.convertToVector.invoke(0.0F);
        state.velocityVector = (float[]) Converters.FLOAT.convertToVector.invoke(initialVelocity);
        return state;
    }
}
