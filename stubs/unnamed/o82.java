package unnamed;

/** animateColorAsState (o82.a): the colour as state; the toolkit doesn't animate, so the state takes the target at once. */
public final class o82 {
    private o82() {
    }

    public static StateHandle a(long color, qa2 spec, Composer composer) {
        return Effects.rememberUpdatedState(color, composer);
    }
}
