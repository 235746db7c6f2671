package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The fixed texts of the head-unit menu's items (JobStatusContent): Disconnect while connected,
 * Pair this phone and Disconnect while the agent wants pairing, Head unit to open it.
 */
public final class ComposableSingletons {
    public static final ComposableSlot RETRY_BUTTON_CONTENT = label(-1529880186, "Disconnect");
    public static final ComposableSlot ACTION_BUTTON_CONTENT = label(-1917461339, "Pair this phone");
    public static final ComposableSlot FAILED_RETRY_BUTTON_CONTENT = label(-1007283044, "Disconnect");
    public static final ComposableSlot CANCEL_BUTTON_CONTENT = label(1383245723, "Head unit");

    private ComposableSingletons() {
    }

    private static ComposableSlot label(int key, String text) {
        return new ComposableSlot(key, false, (Function2) (composer, flags) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
                TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
