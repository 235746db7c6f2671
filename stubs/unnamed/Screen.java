package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the screen ProducerTask kind 24 releases: the cached content (cache), whether its
 * content is to be made again (stale), whether it was disposed, and its cached values by key.
 * Nothing in the running app builds one.
 */
public final class Screen {
    public Object cache;
    public boolean stale;
    public boolean disposed;
    public final HashMap<Object, Object> caches = new HashMap<>();

    /** Marks the content to be made again. */
    public static void refresh(Screen screen) {
        screen.stale = true;
    }

    public static void dispose(Screen screen) {
        screen.disposed = true;
    }

    public static void clearCache(Screen screen) {
        screen.caches.clear();
    }
}
