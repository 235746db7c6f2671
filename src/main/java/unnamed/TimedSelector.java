/*
 * A zero-duration animation spec that switches from one vector to another instead of
 * interpolating. Before timeoutSeconds × 1,000,000 nanoseconds it returns remaining, and from then
 * on elapsed. Velocity is always shortest. getDelayMillis reports the same number unscaled.
 */
package unnamed;

public final class TimedSelector implements VectorizedAnimationSpec {
    public byte timeoutSeconds;

    @Override
    public final int getDelayMillis() {
        return this.timeoutSeconds;
    }

    @Override
    public final AnimVector getVelocityFromNanos(long frames, AnimVector remaining, AnimVector elapsed, AnimVector shortest) {
        return shortest;
    }

    @Override
    public final int getDurationMillis() {
        return 0;
    }

    @Override
    public final AnimVector getValueFromNanos(long frames, AnimVector remaining, AnimVector elapsed, AnimVector shortest) {
        // Example: with timeoutSeconds 3 the threshold is 3,000,000 ns. At frames 2,999,999
        // remaining is returned, and at 3,000,000 elapsed is returned.
        if (frames < this.timeoutSeconds * 1000000L) {
            return remaining;
        }
        return elapsed;
    }
}
