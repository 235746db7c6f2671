package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Compose UI's RectManager as AndroidAutofillManager (AutofillFocusNotifier) reads
 * it: an entry per semantics id (nodesById), and the node bounds in rectBuffer, two packed longs an
 * entry (left and top, then right and bottom, x in the high 32 bits), from indexOf(entry) on; and
 * its dispatch of rect-change callbacks (ProducerTask kind 6): pending is the scheduled dispatch,
 * flush runs the callbacks queued for it (changed).
 */
public final class RectManager {
    /** A node's place among the rects; status is REMOVED once the node has left the tree. */
    public static final class Entry {
        public static final int REMOVED = -4;
        public final int index;
        public int status;

        public Entry(int index) {
            this.index = index;
        }
    }

    public final HashMap<Integer, Entry> nodesById = new HashMap<>();
    public final RectList rectBuffer = new RectList();
    public Object pending;
    public final ArrayList<Runnable> changed = new ArrayList<>();

    /** dispatchCallbacks: runs the queued callbacks once each, those queued while it runs included. */
    public void flush() {
        while (!changed.isEmpty()) {
            changed.remove(0).run();
        }
    }

    /** The index of entry's first long in rectBuffer. */
    public int indexOf(Entry entry) {
        return 2 * entry.index;
    }
}
