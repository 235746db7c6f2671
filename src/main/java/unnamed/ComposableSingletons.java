package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The fixed texts of the head-unit menu's items (JobStatusContent): Disconnect while connected,
 * Pair this phone and Disconnect while the agent wants pairing, Head unit to open it; ActionRowLambda
 * kinds 23, 24, 25 and 10, drawn in the item's row.
 */
public final class ComposableSingletons {
    public static final ComposableSlot RETRY_BUTTON_CONTENT = item(-1529880186, 23);
    public static final ComposableSlot ACTION_BUTTON_CONTENT = item(-1917461339, 24);
    public static final ComposableSlot FAILED_RETRY_BUTTON_CONTENT = item(-1007283044, 25);
    public static final ComposableSlot CANCEL_BUTTON_CONTENT = item(1383245723, 10);

    private static ComposableSlot item(int key, int kind) {
        ActionRowLambda label = new ActionRowLambda((byte) kind);
        return new ComposableSlot(key, false, (Function2) (composer, flags) -> label.invoke(LayoutScope.INSTANCE, composer, flags));
    }

    private ComposableSingletons() {
    }
}
