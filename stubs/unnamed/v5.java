package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Placement block the first commit builds as {@code new v5((byte) kind)} with the placeable in e.
 * Kinds 4 (WidthModifier) and 1 (ActionRowLambda kind 3), which take the child's size, place e at
 * the origin.
 */
public final class v5 implements Function1 {
    public final byte kind;
    public AbstractLayoutBox e;

    public v5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(e, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
