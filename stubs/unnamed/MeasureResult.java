package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's MeasureResult: a measured size and the block that places the children
 * (it receives a PlacementScope).
 */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    /** The block that sets the rulers this layout provides (a RulerScope receiver), or null. */
    public Function1 rulers;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void placeChildren(PlacementScope scope) {
        if (placementBlock != null) {
            placementBlock.invoke(scope);
        }
    }
}
