package unnamed;

/**
 * Stand-in for Compose foundation's RowScope (RowScopeInstance), the receiver of a
 * row's content.
 */
public final class LayoutScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }

    /** RowScope.weight(Modifier, 1f, fill = true): the child takes the row's leftover width. */
    public static Modifier modifierOf(LayoutScope scope) {
        return new LayoutWeight(1.0F, true);
    }
}
