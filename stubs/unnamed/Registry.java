package unnamed;

/**
 * Stand-in for Compose runtime's snapshot globals (SnapshotKt): the lock, the current snapshot
 * and the record lookups. With one global snapshot a state object's first record is the one that
 * is read and written in place; reads and writes are reported to the toolkit's Composer.
 */
public final class Registry {
    public static final Object lock = new Object();
    /** Compose's apply observers (registerApplyObserver), called under lock (ByteDispatcher kind 23). */
    public static final java.util.List listeners = new java.util.ArrayList();
    private static final GlobalSnapshot GLOBAL = new GlobalSnapshot(1L);
    /** Compose's openSnapshots: the ids of the snapshots not yet disposed, the global one first. */
    public static SnapshotIdSet openIds = SnapshotIdSet.EMPTY.add(GLOBAL.getId());

    private Registry() {
    }

    public static Snapshot currentSnapshot() {
        return GLOBAL;
    }

    /** The record to read; the read is recorded for the composition running now. */
    public static StateRecordBase readable(StateRecordBase head, AbstractState state) {
        Composer.recordRead(state.reads);
        return head;
    }

    public static StateRecordBase firstWritable(StateRecordBase head) {
        return head;
    }

    public static StateRecordBase writableRecord(StateRecordBase first, AbstractState state, Snapshot snapshot, StateRecordBase candidate) {
        return candidate;
    }

    /** Schedules the next pass of the compositions that read state. */
    public static void notifyWrite(Snapshot snapshot, AbstractState state) {
        Composer.notifyWrite(state.reads);
    }
}
