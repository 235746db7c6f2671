package unnamed;

/** PackageInstaller waits for the user to confirm the app update (its intent is in UpdateInstaller.state). */
public final class ConfirmationResult {
    public static final ConfirmationResult INSTANCE = new ConfirmationResult();

    private ConfirmationResult() {
    }
}
