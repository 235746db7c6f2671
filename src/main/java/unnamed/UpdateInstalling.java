package unnamed;

/** UpdateState: The package is with Android's installer. */
public final class UpdateInstalling extends UpdateState {
    public static final UpdateInstalling INSTANCE = new UpdateInstalling();

    private UpdateInstalling() {
    }

    @Override
    public String toString() {
        return "UpdateInstalling";
    }
}
