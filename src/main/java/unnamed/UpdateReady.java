package unnamed;

/** UpdateState: Nothing runs: the update can be started. */
public final class UpdateReady extends UpdateState {
    public static final UpdateReady INSTANCE = new UpdateReady();

    private UpdateReady() {
    }

    @Override
    public String toString() {
        return "UpdateReady";
    }
}
