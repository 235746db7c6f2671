package unnamed;

/** Pairing: the link to the head unit is being opened. */
public final class StatusConnecting extends PairingStep {
    public static final StatusConnecting INSTANCE = new StatusConnecting();

    private StatusConnecting() {
    }
}
