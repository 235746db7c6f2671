package unnamed;

/**
 * Stand-in for Compose runtime's Snapshot. The toolkit composes without snapshot isolation, so
 * there is one snapshot, the global one (Registry.currentSnapshot()).
 */
public abstract class Snapshot {
    private final long id;

    protected Snapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
