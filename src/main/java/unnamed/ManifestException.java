package unnamed;

/**
 * Checked exception that keeps both a message and its cause.
 */
public final class ManifestException extends Exception {
    public ManifestException(String str, Throwable th) {
        super(str, th);
    }
}
