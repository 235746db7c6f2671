package unnamed;

/** Stand-in for Compose runtime's Applier as the recorded operations drive it. */
public interface NodeTarget {
    /** Removes count nodes from index (Applier.remove; PairEncoder's name). */
    void put(int index, int count);

    /** Moves count nodes from one index to another (Applier.move). */
    void move(int from, int to, int count);

    /** Inserts node at index of the current node, before its children are built (Applier.insertTopDown). */
    void insertTopDown(int index, Object node);

    /** Inserts node at index of the current node, after its children were built (Applier.insertBottomUp). */
    void insertBottomUp(int index, Object node);

    /** Makes node the current node (Applier.down). */
    void down(Object node);

    /** Makes the current node's parent current again (Applier.up). */
    void up();
}
