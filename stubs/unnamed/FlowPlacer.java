package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of LayoutPolicy's flow kind ({@code new FlowPlacer((byte) 0)}): lines holds the
 * lines newest first, positions their top offsets oldest first; a line's children go left to
 * right, 8 dp apart.
 */
public final class FlowPlacer implements Function1 {
    public final byte kind;
    public List lines;
    public MeasureScope scope;
    public int width;
    public List positions;

    public FlowPlacer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementScope placement = (PlacementScope) placementScope;
        int count = lines.size();
        for (int line = 0; line < count; line++) {
            int y = (Integer) positions.get(line);
            int x = 0;
            for (Object child : (List) lines.get(count - 1 - line)) {
                AbstractLayoutBox placeable = (AbstractLayoutBox) child;
                placement.place(placeable, x, y);
                x += placeable.measuredWidth + scope.roundToPx(8.0F);
            }
        }
        return Unit.INSTANCE;
    }
}
