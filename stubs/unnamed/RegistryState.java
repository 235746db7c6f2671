/**
 * Stand-in for androidx lifecycle's ViewModelImpl as CloseableRegistry uses it: the lock, the
 * closeables kept by key and without a key, and whether the registry has been closed.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class RegistryState {
    public Monitor monitor;
    public Map namedCloseables;
    public Set anonymousCloseables;
    public volatile boolean closed;

    /**
     * Closes the closeable if there is one. A failure to close comes back as a RuntimeException
     * wrapping it (androidx's closeWithRuntimeException).
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
