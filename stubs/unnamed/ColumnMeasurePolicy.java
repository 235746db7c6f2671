package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's column measure policy (made by
 * ColumnLayout.columnMeasurePolicy): children one below the other.
 */
public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final Arrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return RowColumnMeasure.measure(false, scope, measurables, constraints, arrangement, alignment, null);
    }

    @Override
    public boolean equals(Object o) {
        // Alignment is compared by identity, unlike Compose's data-class policy, where equal
        // alignments match.
        return o instanceof ColumnMeasurePolicy && java.util.Objects.equals(((ColumnMeasurePolicy) o).arrangement, arrangement)
                && ((ColumnMeasurePolicy) o).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }
}
