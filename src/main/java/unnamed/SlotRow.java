package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A tappable row: the leading content, then the trailing content (ScreenLambda kind 7). */
public final class SlotRow {
    private SlotRow() {
    }

    /** leading and trailing are composable content (composer, flags); onClick runs on a tap. */
    public static void render(Object leading, Function0 onClick, Object trailing, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1846103312);
        Modifier row = Modifiers.padding(Modifiers.clickable(modifier == null ? SizeModifiers.FILL_MAX_WIDTH : modifier, true, onClick), 16.0F, 8.0F);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, VerticalAlignment.CENTER, composer, 0), row);
        ((Function2) leading).invoke(composer, 0);
        ((Function2) trailing).invoke(composer, 0);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
