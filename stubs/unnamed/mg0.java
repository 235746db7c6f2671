package unnamed;

/**
 * collectIsFocusedAsState (mg0.g): whether the source's components hold the focus. The toolkit's
 * InteractionFeed carries no focus interactions, so the state stays false.
 */
public final class mg0 {
    private mg0() {
    }

    public static StateHandle g(InteractionFeed source, Composer composer, int changed) {
        return Effects.rememberUpdatedState(Boolean.FALSE, composer);
    }
}
