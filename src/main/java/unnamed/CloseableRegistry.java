/*
 * Keeps AutoCloseable resources, some under string keys in an insertion-ordered map and some in an
 * unkeyed set, and closes them when closeAll runs. The constructor puts a Monitor and both
 * collections into one RegistryState. register, getCloseable and closeAll touch the collections
 * only inside synchronized blocks on that monitor. After closeAll sets closed, register closes
 * each new resource at once instead of storing it. Subclasses hook into onClosed, which closeAll
 * calls on every invocation, repeat ones included.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class CloseableRegistry {
    public final RegistryState registry;

    public CloseableRegistry() {
        Monitor monitor = new Monitor((byte) 7);
        LinkedHashMap<String, AutoCloseable> namedCloseables = new LinkedHashMap<>();
        LinkedHashSet<AutoCloseable> anonymousCloseables = new LinkedHashSet<AutoCloseable>();
        RegistryState state = new RegistryState();
        state.monitor = monitor;
        state.namedCloseables = namedCloseables;
        state.anonymousCloseables = anonymousCloseables;
        VarHandle.storeStoreFence();
        this.registry = state;
    }

    public final void register(String key, AutoCloseable closeable) {
        RegistryState state = this.registry;
        if (state != null) {
            AutoCloseable closeableRegistryHelper;
            // Once closed, the resource is closed immediately and never stored, so getCloseable
            // will not return it.
            if (state.closed) {
                RegistryState.closeQuietly(closeable);
                return;
            }
            Monitor monitor = state.monitor;
            synchronized (monitor) {
                // Registering under a key already in use replaces the entry and closes the
                // previous resource after the lock is released. For a new key, put yields null and
                // that null is what goes to closeQuietly.
                AutoCloseable oldCloseable = (AutoCloseable) state.namedCloseables.put(key, closeable);
                closeableRegistryHelper = oldCloseable;
            }
            RegistryState.closeQuietly(closeableRegistryHelper);
        }
    }

    public final void closeAll() {
        RegistryState state = this.registry;
        if (state != null && !state.closed) {
            // The closed flag is set before the lock is taken, so a second closeAll skips the
            // closing loop entirely.
            state.closed = true;
            Monitor monitor = state.monitor;
            synchronized (monitor) {
                // Named resources are closed but left in the map, so getCloseable still returns
                // them afterwards. Only the unkeyed set is cleared.
                for (AutoCloseable closeable : (Collection<AutoCloseable>) state.namedCloseables.values()) {
                    RegistryState.closeQuietly(closeable);
                }
                Iterator iterator = state.anonymousCloseables.iterator();
                while (iterator.hasNext()) {
                    RegistryState.closeQuietly((AutoCloseable) iterator.next());
                }
                state.anonymousCloseables.clear();
            }
        }
        // Runs whether or not anything was closed this time, including when the registry was
        // already closed.
        onClosed();
    }

    public final AutoCloseable getCloseable(String key) {
        RegistryState state = this.registry;
        if (state != null) {
            Monitor monitor = state.monitor;
            synchronized (monitor) {
                AutoCloseable closeable = (AutoCloseable) state.namedCloseables.get(key);
                return closeable;
            }
        }
        return null;
    }

    public void onClosed() {
    }
}
