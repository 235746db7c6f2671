/*
 * Keeps five ComposableSlot constants, each wrapping an ActionRowLambda of one kind under its own
 * fixed key. They are created once at class load and shared by every use.
 */
package unnamed;

/**
 * The head unit's connection panel's button labels (DeviceScreenLambda):
 * ActionRowLambda kinds 22 to 26 as button content rows.
 */
public final class ConnectionLabels {
    public static final ComposableSlot CONNECT_LABEL = new ComposableSlot(-1200513350, false, new ActionRowLambda((byte) 22));
    /**
     * ComposableSingletons also builds kinds 23, 24 and 25, but under other keys, so those slots
     * are separate instances from these.
     */
    public static final ComposableSlot DISCONNECT_LABEL = new ComposableSlot(1829215931, false, new ActionRowLambda((byte) 23));
    public static final ComposableSlot PAIR_LABEL = new ComposableSlot(-1436023333, false, new ActionRowLambda((byte) 24));
    public static final ComposableSlot DISCONNECT_PAIRING_LABEL = new ComposableSlot(1088386268, false, new ActionRowLambda((byte) 25));
    public static final ComposableSlot RECONNECT_LABEL = new ComposableSlot(-380764291, false, new ActionRowLambda((byte) 26));

    private ConnectionLabels() {
    }
}
