package unnamed;

/** Stand-in for Compose foundation's BoxScope (BoxScopeInstance), the receiver of a box's content. */
public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }
}
