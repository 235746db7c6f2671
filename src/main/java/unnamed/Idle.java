package unnamed;

/** No link to any head unit. */
public final class Idle extends LinkState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
