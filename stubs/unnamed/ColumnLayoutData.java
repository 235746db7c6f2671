package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of LayoutPolicy kind 1: kind 0 holds one placeable in content, kind 1 a list;
 * each is placed at the origin.
 */
public final class ColumnLayoutData implements Function1 {
    public final byte kind;
    public Object content;

    public ColumnLayoutData(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placement = (PlacementScope) scope;
        if (kind == 0) {
            placement.place((AbstractLayoutBox) content, 0, 0);
        } else {
            for (Object placeable : (List) content) {
                placement.place((AbstractLayoutBox) placeable, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
