package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's MeasureResult interface as SwitchableDelegate forwards it, under the
 * app's names: getEntries the alignment lines, flush placeChildren, getSize / getCount the
 * width / height, getKind and the handlers the rulers blocks. (The toolkit's own MeasureResult is
 * a class its policies return.)
 */
public interface MeasuredContent {
    Map getEntries();

    void flush();

    LayoutRules getKind();

    int getSize();

    Function1 getHandler();

    Function1 getFallbackHandler();

    int getCount();
}
