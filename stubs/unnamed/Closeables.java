package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * Stand-in for kotlin.io's closeFinally as the Kotlin files call it (Kotlin can't reach the stdlib's
 * @PublishedApi internal Closeable.closeFinally; Java files call kotlin.io.CloseableKt directly):
 * closes the resource, adding a failure of close to cause when there is one.
 */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
