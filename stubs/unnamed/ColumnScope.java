package unnamed;

/** Stand-in for Compose foundation's ColumnScope (ColumnScopeInstance), the receiver of a column's content. */
public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
