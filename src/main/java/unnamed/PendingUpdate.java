package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Plain field holder that adds no behaviour of its own to CloseableRegistry.
 */
public final class PendingUpdate extends CloseableRegistry {
    public ShareRepository source;
    public CoroutineScope sink;
    public String name;
    public StateHolder target;
    public ReadOnlyFlow options;
}
