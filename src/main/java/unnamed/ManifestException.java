/*
 * Checked exception carrying a message and a cause, both handed to Exception.
 */
package unnamed;

public final class ManifestException extends Exception {
    public ManifestException(String message, Throwable cause) {
        super(message, cause);
    }
}
