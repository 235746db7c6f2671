package unnamed;

/**
 * The head unit screen's button labels, ActionRowLambda kinds 15 to 21 as button content rows: its
 * agent section's (PackageDetailsContent: restart the car system, reboot the head unit, get the
 * agent's logs), its autostart section's (have the car try again; kind 18 shows the car system's
 * plugin, whose package is not named) and its package rows' (uninstall, get logs).
 */
public final class ComposableLabels {
    public static final ComposableSlot primaryIcon = new ComposableSlot(-1974453706, false, new ActionRowLambda((byte) 15));
    public static final ComposableSlot secondaryIcon = new ComposableSlot(1506240207, false, new ActionRowLambda((byte) 16));
    public static final ComposableSlot footerIcon = new ComposableSlot(-1270917938, false, new ActionRowLambda((byte) 17));
    public static final ComposableSlot retryAutostartLabel = new ComposableSlot(-1155321755, false, new ActionRowLambda((byte) 19));
    public static final ComposableSlot uninstallLabel = new ComposableSlot(-1155321756, false, new ActionRowLambda((byte) 20));
    public static final ComposableSlot getLogsLabel = new ComposableSlot(-1155321751, false, new ActionRowLambda((byte) 21));

    private ComposableLabels() {
    }
}
