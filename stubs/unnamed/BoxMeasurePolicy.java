/*
 * Measures each child under the box's constraints, loosened unless propagateMinConstraints, and
 * places all by one alignment; Compose's Box also reads per-child align and matchParentSize.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's box measure policy (Boxes.measurePolicy, BoxLayouts.
 * rememberBoxMeasurePolicy): children stacked and aligned in the largest child's size.
 */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public static final BoxMeasurePolicy DEFAULT = new BoxMeasurePolicy(new Alignment(-1.0F, -1.0F), false);

    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : ConstraintsUtil.loosen(constraints);
        int n = measurables.size();
        AbstractLayoutBox[] placeables = new AbstractLayoutBox[n];
        int width = ConstraintsUtil.minWidth(constraints);
        int height = ConstraintsUtil.minHeight(constraints);
        for (int i = 0; i < n; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(childConstraints);
            width = Math.max(width, placeables[i].measuredWidth);
            height = Math.max(height, placeables[i].measuredHeight);
        }
        final int w = width;
        final int h = height;
        Function1 block = new Function1() {
            @Override
            public Object invoke(Object scopeObject) {
                PlacementScope placement = (PlacementScope) scopeObject;
                for (AbstractLayoutBox p : placeables) {
                    placement.place(p, alignment.alignX(p.measuredWidth, w), alignment.alignY(p.measuredHeight, h));
                }
                return Unit.INSTANCE;
            }
        };
        return scope.layout(w, h, java.util.Collections.emptyMap(), block);
    }

    @Override
    public boolean equals(Object o) {
        // Compares alignments by identity, where Compose's data-class policy uses equals.
        return o instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) o).alignment == alignment
                && ((BoxMeasurePolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(alignment) * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
