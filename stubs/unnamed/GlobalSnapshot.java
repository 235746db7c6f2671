package unnamed;

/** Stand-in for Compose runtime's GlobalSnapshot: the one snapshot every state is read and written in. */
public final class GlobalSnapshot extends Snapshot {
    GlobalSnapshot(long id) {
        super(id);
    }
}
