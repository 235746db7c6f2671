package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The head unit screen's own composables, called through this name in the first commit
 * (HeadUnitContent, DeviceScreenLambda): the agent section and the connecting row.
 */
public final class AutofillUtils {
    private AutofillUtils() {
    }

    /**
     * The agent section: what the agent told (PackageDetailsContent) in a column; the restart
     * buttons while connected, restart(kind) runs them; closeAction (or null) gets its logs.
     */
    public static void agentSection(PackageInfo2 packageInfo, boolean connected, String restartNote, Function1 restart, Function0 closeAction,
            Composer composer, int changed) {
        composer.startRestartGroup(-1155321745);
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8.0F), HorizontalAlignment.START, composer, 0),
                SizeModifiers.FILL_MAX_WIDTH);
        PackageDetailsContent content = new PackageDetailsContent();
        content.packageInfo = packageInfo;
        content.context = composer.context;
        content.isPending = connected;
        content.action = closeAction;
        content.message = restartNote;
        content.scope = restart;
        content.invoke(ColumnScope.INSTANCE, composer, 0);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** A spinner and "Connecting…" in a row. */
    public static void connectingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(-1822468371);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0), EmptyModifier.INSTANCE);
        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        Texts.text("Connecting\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
