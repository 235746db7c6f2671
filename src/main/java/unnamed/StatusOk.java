package unnamed;

/** Pairing: this phone is paired with the head unit. */
public final class StatusOk extends PairingStep {
    public static final StatusOk INSTANCE = new StatusOk();

    private StatusOk() {
    }
}
