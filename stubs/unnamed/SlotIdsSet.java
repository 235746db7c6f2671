package unnamed;

/** Stand-in for Compose UI's SubcomposeSlotReusePolicy.SlotIdsSet: the ids of the slots kept for reuse, which clear() drops. */
public interface SlotIdsSet {
    void clear();

    /** The set's elements (HeadUnitLinkSession.getSlotsToRetain walks them). */
    MutableOrderedScatterSet getSet();

    boolean remove(Object element);
}
