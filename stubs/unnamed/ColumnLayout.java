package unnamed;

/**
 * Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // Ignores composer and changed; Compose remembers the policy.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
