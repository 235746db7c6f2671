package unnamed;

import android.util.LruCache;

/**
 * Stand-in for the image cache an AndroidComposeView holds (Compose UI's ImageVectorCache as
 * WindowCallbacks evicts it): loaded images by key, least recently used first out; callers hold
 * the lock on this holder.
 */
public final class CacheHolder {
    public final LruCache<Object, Object> cache = new LruCache<>(64);
}
