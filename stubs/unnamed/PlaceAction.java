package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Placement block built as {@code new PlaceAction(placeable, node, (byte) kind)}
 * and hands to MeasureScope.layout. Kind 2 (MeasuredLayoutNode, which adds no size of its own)
 * places the placeable at the origin.
 */
public final class PlaceAction implements Function1 {
    public final AbstractLayoutBox placeable;
    public final Object node;
    public final byte kind;

    public PlaceAction(AbstractLayoutBox placeable, Object node, byte kind) {
        this.placeable = placeable;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
