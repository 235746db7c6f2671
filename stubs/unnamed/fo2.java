package unnamed;

/**
 * Stand-in for Compose animation's VectorizedAnimationSpec as TimedSelector implements it, under
 * the first commit's names: k delay, n duration (ms), o value and l velocity at a play time.
 */
public interface fo2 {
    int k();

    int n();

    AnimVector o(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector l(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
