/*
 * A layout modifier node that sizes its child's width to the child's own intrinsic width, min or
 * max by mode, taken at the incoming maximum height, while height queries pass through to the
 * child unchanged. The width intrinsics answer with the same child intrinsic that measure uses, so
 * parents asking for intrinsics see the width the child will get. measure then measures the child
 * once, hands the placeable to an OriginPlacementBlock of kind 4, and reports the child's measured
 * size as its own.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collections;

public final class WidthModifier extends ModifierNode implements LayoutModifierNode {
    /**
     * When false, the child gets the fixed width even if it lies outside the incoming constraints.
     */
    public boolean constrained;
    /**
     * Only IntrinsicSize.Min selects min intrinsics; any other value, null included, selects max.
     */
    public IntrinsicSize mode;

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        // Min mode asks the child for minIntrinsicWidth, otherwise maxIntrinsicWidth, at the given
        // height; measure sizes width the same way, so maxIntrinsicWidth, minIntrinsicWidth and
        // measure must agree.
        if (mode == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        // Height intrinsics ignore mode and forward the width as given.
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        if (mode == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        int width;
        if (mode == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        }
        // A negative intrinsic, such as -5, is raised to 0 so that the constraints built below are
        // valid.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Errors.illegalArgument("width must be >= 0");
        }
        // For width 120 this gives min and max width both 120 and height from 0 to
        // Integer.MAX_VALUE, leaving height free.
        long fixed = ConstraintsUtil.create(width, width, 0, Integer.MAX_VALUE);
        // When constrained, the fixed width is combined with the incoming constraints through
        // ConstraintsUtil.constrain; otherwise the child gets exactly width.
        AbstractLayoutBox placeable = measurable.measure(constrained ? ConstraintsUtil.constrain(constraints, fixed) : fixed);
        // The layout takes the placeable's size, which under constrained can differ from width
        // once the incoming bounds are applied.
        int placedWidth = placeable.measuredWidth;
        int placedHeight = placeable.measuredHeight;
        OriginPlacementBlock placement = new OriginPlacementBlock((byte) 4);
        placement.placeable = placeable;
        // Orders the write of placeable before the block is handed to layout.
        VarHandle.storeStoreFence();
        return scope.layout(placedWidth, placedHeight, Collections.emptyMap(), placement);
    }
}
