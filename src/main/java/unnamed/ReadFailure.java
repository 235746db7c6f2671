/*
 * An IOException for a failed read; position and errorCode are set after construction.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailure extends IOException {
    public long position;
    public int errorCode;

    public ReadFailure(String msg, Throwable cause) {
        super(msg, cause);
    }
}
