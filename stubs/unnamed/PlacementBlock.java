package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Placement block of the layout modifiers that let their child spill past an inset on both sides
 * ({@code new PlacementBlock((byte) kind)}, ActionRowLambda kinds 1 and 2): the child, measured
 * 2 * padding larger than the layout, is placed padding before it, horizontally for kind 1 and
 * vertically for kind 0.
 */
public final class PlacementBlock implements Function1 {
    public final byte kind;
    public AbstractLayoutBox placeable;
    public int padding;

    public PlacementBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            ((PlacementScope) scope).place(placeable, -padding, 0);
        } else {
            ((PlacementScope) scope).place(placeable, 0, -padding);
        }
        return kotlin.Unit.INSTANCE;
    }
}
