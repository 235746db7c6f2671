package unnamed;

/** PackageInstaller installed the app update (InstallResultReceiver's outcome). */
public final class SuccessResult {
    public static final SuccessResult INSTANCE = new SuccessResult();

    private SuccessResult() {
    }
}
