package unnamed;

/** PackageInstaller didn't install the app update; message says why, for the user. */
public final class FailureResult {
    public String message;
}
