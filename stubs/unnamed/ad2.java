package unnamed;

/** Stand-in for Compose UI's CacheDrawScope: the cached drawing of a node, which clear() drops. */
public interface ad2 {
    void clear();

    /** The set's elements (HeadUnitLinkSession.e walks them). */
    MutableOrderedScatterSet getE();

    boolean remove(Object element);
}
