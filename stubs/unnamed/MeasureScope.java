package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's MeasureScope (with its Density): dp to px and the layout result. */
public interface MeasureScope extends Density {

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }

    /** layout with the rulers block that the result keeps (MeasureResult.rulers). */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        MeasureResult result = new MeasureResult(width, height, alignmentLines, placementBlock);
        result.rulers = rulers;
        return result;
    }
}
