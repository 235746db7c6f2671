package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's SubcomposeMeasureScope (with its Density and FontScaling): a measure
 * scope that can compose a slot's content during measuring. Its toPx is Compose's float one.
 */
public interface SubcomposeMeasureScope extends Density {
    List subcompose(Function2 content, Object slotId);

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);

    float toDp(float px);

    float toDpFromInt(int px);

    float toDpFromSp(long sp);

    float toPxFromSp(long sp);

    int roundSpToPx(long sp);

    long pxToSp(float px);

    long dpToSp(float dp);

    long toSize(long dpSize);

    long toDpSize(long size);
}
