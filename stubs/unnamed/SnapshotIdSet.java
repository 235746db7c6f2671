package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose runtime's SnapshotIdSet: an immutable set of snapshot ids, as the open
 * snapshots (Registry.openIds) and a new snapshot's invalid ids (GestureNodeHandler kind 1) use it.
 */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new long[0]);

    /** The ids, ascending. */
    private final long[] ids;

    private SnapshotIdSet(long[] ids) {
        this.ids = ids;
    }

    /** This set with id in it: a new set, or this one if it holds id already. */
    public SnapshotIdSet add(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        int insert = -at - 1;
        long[] more = new long[ids.length + 1];
        System.arraycopy(ids, 0, more, 0, insert);
        more[insert] = id;
        System.arraycopy(ids, insert, more, insert + 1, ids.length - insert);
        return new SnapshotIdSet(more);
    }
}
