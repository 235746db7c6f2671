package unnamed;

/**
 * collectIsFocusedAsState: whether the source's components hold the focus. The toolkit's
 * InteractionFeed carries no focus interactions, so the state stays false.
 */
public final class FocusInteractions {
    private FocusInteractions() {
    }

    public static StateHandle collectIsFocusedAsState(InteractionFeed source, Composer composer, int changed) {
        return Effects.rememberUpdatedState(Boolean.FALSE, composer);
    }
}
