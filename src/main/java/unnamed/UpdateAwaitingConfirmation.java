package unnamed;

/** UpdateState: Android is asking the user whether to install. */
public final class UpdateAwaitingConfirmation extends UpdateState {
    public static final UpdateAwaitingConfirmation INSTANCE = new UpdateAwaitingConfirmation();

    private UpdateAwaitingConfirmation() {
    }

    @Override
    public String toString() {
        return "UpdateAwaitingConfirmation";
    }
}
