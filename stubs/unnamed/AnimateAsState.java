package unnamed;

/** animateDpAsState: the width in dp as state; the toolkit doesn't animate, so the state takes the target at once. */
public final class AnimateAsState {
    private AnimateAsState() {
    }

    public static StateHandle animateDpAsState(float dp, FiniteAnimationSpec spec, Composer composer) {
        return Effects.rememberUpdatedState(dp, composer);
    }
}
