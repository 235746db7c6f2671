/*
 * Closeable registry that carries a public, initially empty LinkedHashMap of closeables.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CloseableMapHolder extends CloseableRegistry {
    public final LinkedHashMap closeables = new LinkedHashMap<>();
}
