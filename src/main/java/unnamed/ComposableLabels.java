package unnamed;

/**
 * The agent section's button labels (PackageDetailsContent): restart the car system, reboot the
 * head unit, get the agent's logs.
 */
public final class ComposableLabels {
    public static final ComposableSlot primaryIcon = LabelLambdas.label(-1974453706, "Restart iDrive");
    public static final ComposableSlot secondaryIcon = LabelLambdas.label(1506240207, "Reboot");
    public static final ComposableSlot footerIcon = LabelLambdas.label(-1270917938, "Get the agent's logs");

    private ComposableLabels() {
    }
}
