package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of LayoutPolicy kinds 0 and 4 ({@code new RowLayoutData((byte) kind)}): the
 * children overlap, each placed at the origin.
 */
public final class RowLayoutData implements Function1 {
    public final byte kind;
    public List placeables;

    public RowLayoutData(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object placeable : placeables) {
            ((PlacementScope) scope).place((AbstractLayoutBox) placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
