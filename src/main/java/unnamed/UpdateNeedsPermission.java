package unnamed;

/** UpdateState: Android has to be told that this app may install its updates. */
public final class UpdateNeedsPermission extends UpdateState {
    public static final UpdateNeedsPermission INSTANCE = new UpdateNeedsPermission();

    private UpdateNeedsPermission() {
    }

    @Override
    public String toString() {
        return "UpdateNeedsPermission";
    }
}
