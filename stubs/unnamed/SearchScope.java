package unnamed;

/** Stand-in for Compose UI's BeyondBoundsLayout.BeyondBoundsScope: whether a lazy layout can lay out more items. */
public interface SearchScope {
    boolean hasMoreContent();
}
