package unnamed;

/** Stand-in for Compose foundation's LazyListState as LazyItemsMeasurer reads it: the item animator. */
public final class LazyState {
    public LazyAnimator animator;
}
