package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's MeasureScope (with its Density): dp to px and the layout result. */
public interface MeasureScope {
    float getDensity();

    /** Rounds dp to whole pixels (Density.roundToPx). */
    default int toPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default int roundToPx(float dp) {
        return toPx(dp);
    }

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
