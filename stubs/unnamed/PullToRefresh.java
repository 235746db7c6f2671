package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's PullToRefreshBox: a box
 * around content that a pull down at the top of its scrollable content refreshes
 * (PullRefreshElement); while isRefreshing a spinner shows at its top centre.
 */
public final class PullToRefresh {
    private PullToRefresh() {
    }

    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
     * content): state and a custom indicator are not kept (the gesture lives in ComposeHost).
     */
    public static void refreshBox(boolean isRefreshing, Function0 onRefresh, Modifier modifier, Object state, Alignment contentAlignment,
            Function3 indicator, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1433236624);
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new PullRefreshElement(onRefresh));
        ToolkitNodes.start(composer, new BoxMeasurePolicy(contentAlignment == null ? Alignment.TOP_START : contentAlignment, false), m);
        content.invoke(BoxScope.INSTANCE, composer, 6);
        if (isRefreshing) {
            composer.startReplaceGroup(1);
            ToolkitNodes.start(composer, new BoxMeasurePolicy(Alignment.TOP_CENTER, false), SizeModifiers.FILL_MAX_WIDTH);
            ProgressIndicators.circular(Modifiers.padding(EmptyModifier.INSTANCE, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
            ToolkitNodes.end(composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
