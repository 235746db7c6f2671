package unnamed;

/** animateColorAsState: the colour as state; the toolkit doesn't animate, so the state takes the target at once. */
public final class SingleValueAnimation {
    private SingleValueAnimation() {
    }

    public static StateHandle animateColorAsState(long color, FiniteAnimationSpec spec, Composer composer) {
        return Effects.rememberUpdatedState(color, composer);
    }
}
