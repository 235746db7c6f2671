package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material 3's pullToRefresh modifier: a downward drag that the scrollable content
 * under it can no longer follow (it is at its top) past 64 dp runs onRefresh when released
 * (ComposeHost).
 */
public final class PullRefreshElement implements Modifier {
    public final Function0 onRefresh;

    public PullRefreshElement(Function0 onRefresh) {
        this.onRefresh = onRefresh;
    }
}
