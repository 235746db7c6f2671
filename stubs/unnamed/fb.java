package unnamed;

/** animateDpAsState (fb.a): the width in dp as state; the toolkit doesn't animate, so the state takes the target at once. */
public final class fb {
    private fb() {
    }

    public static StateHandle a(float dp, qa2 spec, Composer composer) {
        return Effects.rememberUpdatedState(dp, composer);
    }
}
