package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collections;

public final class WidthModifier extends ModifierNode implements m01 {
    public boolean constrained;
    public WidthMode mode;

    @Override
    public final int V(n81 scope, ha1 measurable, int height) {
        // Min mode asks the child for Q, otherwise c0, at the given height; e sizes width the same
        // way, so V, g and e must agree.
        if (mode == WidthMode.Min) {
            return measurable.Q(height);
        }
        return measurable.c0(height);
    }

    @Override
    public final int q(n81 scope, ha1 measurable, int width) {
        // Width-based queries pass straight through to the child whatever the mode.
        return measurable.g(width);
    }

    @Override
    public final int g(n81 scope, ha1 measurable, int height) {
        if (mode == WidthMode.Min) {
            return measurable.Q(height);
        }
        return measurable.c0(height);
    }

    @Override
    public final int D(n81 scope, ha1 measurable, int width) {
        return measurable.d0(width);
    }

    @Override
    public final MeasureResult e(MeasureScope scope, ha1 measurable, long constraints) {
        int width;
        if (mode == WidthMode.Min) {
            width = measurable.Q(ConstraintsUtil.maxHeight(constraints));
        } else {
            width = measurable.c0(ConstraintsUtil.maxHeight(constraints));
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Errors.illegalArgument("width must be >= 0");
        }
        long fixed = ConstraintsUtil.create(width, width, 0, Integer.MAX_VALUE);
        // When constrained, the fixed width is combined with the incoming constraints through
        // ConstraintsUtil.constrain; otherwise the child gets exactly width.
        AbstractLayoutBox placeable = measurable.e(constrained ? ConstraintsUtil.constrain(constraints, fixed) : fixed);
        int placedWidth = placeable.measuredWidth;
        int placedHeight = placeable.measuredHeight;
        v5 placement = new v5((byte) 4);
        placement.e = placeable;
        VarHandle.storeStoreFence();
        return scope.layout(placedWidth, placedHeight, Collections.emptyMap(), placement);
    }
}
