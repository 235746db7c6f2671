package unnamed;

/**
 * Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy (zr.a, ColumnLayout.measurePolicy,
 * LayoutUtils.create, Columns.measurePolicy).
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
