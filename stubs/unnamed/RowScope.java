package unnamed;

/** Stand-in for Compose foundation's RowScope (RowScopeInstance), the receiver of a row's content. */
public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }
}
