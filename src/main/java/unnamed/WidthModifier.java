package unnamed;

import java.lang.invoke.VarHandle;

public final class WidthModifier extends pb1 implements m01 {
    public boolean constrained;
    public ot0 mode;

    @Override
    public final int V(n81 scope, ha1 measurable, int height) {
        // Min mode asks the child for Q, otherwise c0, at the given height; e sizes width the same
        // way, so V, g and e must agree.
        if (mode == ot0.Min) {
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
        if (mode == ot0.Min) {
            return measurable.Q(height);
        }
        return measurable.c0(height);
    }

    @Override
    public final int D(n81 scope, ha1 measurable, int width) {
        return measurable.d0(width);
    }

    @Override
    public final na1 e(oa1 scope, ha1 measurable, long constraints) {
        int width;
        if (mode == ot0.Min) {
            width = measurable.Q(ew.h(constraints));
        } else {
            width = measurable.c0(ew.h(constraints));
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            qq0.a("width must be >= 0");
        }
        long fixed = fw.h(width, width, 0, Integer.MAX_VALUE);
        // When constrained, the fixed width is combined with the incoming constraints through
        // fw.e; otherwise the child gets exactly width.
        nr1 placeable = measurable.e(constrained ? fw.e(constraints, fixed) : fixed);
        int placedWidth = placeable.d;
        int placedHeight = placeable.e;
        v5 placement = new v5((byte) 4);
        placement.e = placeable;
        VarHandle.storeStoreFence();
        return scope.k0(placedWidth, placedHeight, ArrangementUnit.d, placement);
    }
}
