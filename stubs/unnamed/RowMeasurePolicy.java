package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's row measure policy (made by
 * RowLayout.rowMeasurePolicy): children side by side, weights share the rest.
 */
public final class RowMeasurePolicy implements MeasurePolicy {
    public final Arrangement arrangement;
    public final VerticalAlignment alignment;

    public RowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Positions run from the left edge whatever the layout direction, unlike Compose, which
        // mirrors a Row's arrangement in right-to-left layouts.
        return RowColumnMeasure.measure(true, scope, measurables, constraints, arrangement, null, alignment);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowMeasurePolicy && java.util.Objects.equals(((RowMeasurePolicy) o).arrangement, arrangement)
                && ((RowMeasurePolicy) o).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }
}
