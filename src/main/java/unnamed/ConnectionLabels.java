package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The head unit's connection panel's button labels (DeviceScreenLambda; LayoutHelpers.*_LABEL in
 * the first commit, the texts of ActionRowLambda kinds 22 to 26): button content rows.
 */
public final class ConnectionLabels {
    public static final ComposableSlot CONNECT = label(-1200513350, "Connect to the agent");
    public static final ComposableSlot DISCONNECT = label(1829215931, "Disconnect");
    public static final ComposableSlot PAIR = label(-1436023333, "Pair this phone");
    public static final ComposableSlot DISCONNECT_PAIRING = label(1088386268, "Disconnect");
    public static final ComposableSlot RECONNECT = label(-380764291, "Connect again");

    private ConnectionLabels() {
    }

    private static ComposableSlot label(int key, String text) {
        return new ComposableSlot(key, false, (Function3) (scope, composer, flags) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute((Integer) flags & 1, ((Integer) flags & 17) != 16)) {
                TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
