package unnamed;

/** Stand-in for what gives ProducerTask kind 20 its SnapshotState. */
public interface SnapshotSupplier {
    SnapshotState get();
}
