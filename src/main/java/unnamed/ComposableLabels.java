package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The agent section's button labels (PackageDetailsContent): restart the car system, reboot the
 * head unit, get the agent's logs.
 */
public final class ComposableLabels {
    public static final ComposableSlot primaryIcon = label(-1974453706, "Restart iDrive");
    public static final ComposableSlot secondaryIcon = label(1506240207, "Reboot");
    public static final ComposableSlot footerIcon = label(-1270917938, "Get the agent's logs");

    private ComposableLabels() {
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
