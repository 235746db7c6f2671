package unnamed;

/**
 * Stand-in for Compose animation's VectorizedAnimationSpec as TimedSelector implements it:
 * getDelayMillis delay, getDurationMillis duration (ms), getValueFromNanos value and
 * getVelocityFromNanos velocity at a play time.
 */
public interface VectorizedAnimationSpec {
    int getDelayMillis();

    int getDurationMillis();

    AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
