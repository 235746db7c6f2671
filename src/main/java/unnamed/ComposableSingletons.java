package unnamed;

/**
 * The fixed texts of the head-unit menu's items (JobStatusContent): Disconnect while connected,
 * Pair this phone and Disconnect while the agent wants pairing, Head unit to open it.
 */
public final class ComposableSingletons {
    public static final ComposableSlot RETRY_BUTTON_CONTENT = LabelLambdas.label(-1529880186, "Disconnect");
    public static final ComposableSlot ACTION_BUTTON_CONTENT = LabelLambdas.label(-1917461339, "Pair this phone");
    public static final ComposableSlot FAILED_RETRY_BUTTON_CONTENT = LabelLambdas.label(-1007283044, "Disconnect");
    public static final ComposableSlot CANCEL_BUTTON_CONTENT = LabelLambdas.label(1383245723, "Head unit");

    private ComposableSingletons() {
    }
}
