package unnamed;

/** Stand-in for an entry a SnapshotState observes (ProducerTask kind 20): dirty once it must be read again. */
public final class Observed {
    public boolean dirty;
}
