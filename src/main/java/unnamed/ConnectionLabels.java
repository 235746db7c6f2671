package unnamed;

/**
 * The head unit's connection panel's button labels (DeviceScreenLambda; LayoutHelpers.*_LABEL in
 * the first commit, the texts of ActionRowLambda kinds 22 to 26): button content rows.
 */
public final class ConnectionLabels {
    public static final ComposableSlot CONNECT = LabelLambdas.label(-1200513350, "Connect to the agent");
    public static final ComposableSlot DISCONNECT = LabelLambdas.label(1829215931, "Disconnect");
    public static final ComposableSlot PAIR = LabelLambdas.label(-1436023333, "Pair this phone");
    public static final ComposableSlot DISCONNECT_PAIRING = LabelLambdas.label(1088386268, "Disconnect");
    public static final ComposableSlot RECONNECT = LabelLambdas.label(-380764291, "Connect again");

    private ConnectionLabels() {
    }
}
