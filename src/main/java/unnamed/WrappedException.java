package unnamed;

import java.io.IOException;

/** A download that went wrong in a way the app checks for; the message is for the user. */
public final class WrappedException extends IOException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
