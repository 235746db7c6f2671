package unnamed;

import java.io.IOException;

/**
 * A head-units file this version can't decode (androidx.datastore's CorruptionException role).
 */
public final class UnsupportedFileException extends IOException {
    public UnsupportedFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
