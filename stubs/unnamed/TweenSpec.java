package unnamed;

/** Stand-in for Compose animation's TweenSpec (tween(durationMillis, delayMillis, easing); a null easing is the default FastOutSlowIn). */
public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
