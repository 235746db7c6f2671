package unnamed;

/**
 * Stand-in for Material 3's PullToRefreshStateImpl (rememberPullToRefreshState, ValueFactory kind
 * 9): how far the content is pulled, as a fraction of the refresh threshold, in an Animatable;
 * SAVER keeps that fraction. The toolkit's PullToRefresh.refreshBox keeps no state.
 */
public final class PullToRefreshState {
    public static final Saver SAVER = new Saver(
            state -> ((PullToRefreshState) state).getDistanceFraction(),
            fraction -> new PullToRefreshState(new Animatable(fraction, Converters.FLOAT, null, 12)));

    public final Animatable anim;

    public PullToRefreshState(Animatable anim) {
        this.anim = anim;
    }

    public float getDistanceFraction() {
        return ((Number) anim.state.valueState.getValue()).floatValue();
    }
}
