package unnamed;

/** Stand-in for Compose runtime's Applier (le, NodeApplier) as the recorded operations drive it. */
public interface NodeTarget {
    /** Removes count nodes from index (Applier.remove; PairEncoder's name). */
    void put(int index, int count);

    /** Moves count nodes from one index to another (Applier.move). */
    void move(int from, int to, int count);
}
