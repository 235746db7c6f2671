package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for Compose runtime's SnapshotStateObserver as ProducerTask kind 18 (its
 * sendNotifications) reads it: the lock and the draining flag (sendingNotifications), its
 * ObservedScopeMaps (table), and the sets of states changed by applied snapshots that
 * are not yet looked at (pending). Nothing in the running app builds one: the toolkit's Composer
 * records reads and writes itself (Registry).
 */
public final class SnapshotStateObserver {
    public final Object lock = new Object();
    public boolean draining;
    public final MutableVector table = new MutableVector(new Object[16]);
    public final ConcurrentLinkedQueue<Set<Object>> pending = new ConcurrentLinkedQueue<>();

    /**
     * drainChanges: puts the scopes that read a state of a pending change set into their entry's
     * group; true when any scope was added.
     */
    public boolean hasMore() {
        boolean added = false;
        Set<Object> changed;
        while ((changed = pending.poll()) != null) {
            synchronized (lock) {
                for (int i = 0; i < table.size; i++) {
                    ObservedScopeMap entry = (ObservedScopeMap) table.content[i];
                    for (Object state : changed) {
                        java.util.List<Object> scopes = entry.observed.get(state);
                        if (scopes != null) {
                            for (Object scope : scopes) {
                                added |= entry.group.add(scope);
                            }
                        }
                    }
                }
            }
        }
        return added;
    }
}
