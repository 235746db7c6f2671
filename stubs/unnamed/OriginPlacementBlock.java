package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Placement block built as {@code new OriginPlacementBlock((byte) kind)} with the child in
 * placeable. Kinds 4 (WidthModifier) and 1 (ActionRowLambda kind 3), which take the child's size,
 * place it at the origin.
 */
public final class OriginPlacementBlock implements Function1 {
    public final byte kind;
    public AbstractLayoutBox placeable;

    public OriginPlacementBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
