package unnamed;

/** Stand-in for Compose foundation's ScrollableState, as Modifier.scrollable takes it. */
public interface ScrollTarget {
}
