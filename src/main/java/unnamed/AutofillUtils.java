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

    /**
     * The logs screen's file count once the head unit listed them (ScreenLambda kind 2): how many
     * log files it has, and a note when the list was cut short.
     */
    public static void showLogs(RefreshResult state, StatusReady status, PackageInfoHolder model, Composer composer, int changed) {
        composer.startRestartGroup(-1009533917);
        FileList list = status.files;
        int count = list.files.size();
        TextRenderer.render(count == 1 ? "1 log file" : count + " log files", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        if (list.truncated) {
            TextRenderer.render("Only the newest are listed.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        composer.endRestartGroup();
    }

    /**
     * The logs screen's files: one line per listed file with its size (sizeText formats a Long), then
     * where the last export went.
     */
    public static void showFiles(RefreshResult state, PackageInfoHolder model, Function1 sizeText, Composer composer, int changed) {
        composer.startRestartGroup(1381585262);
        if (state.status instanceof StatusReady) {
            for (Object item : ((StatusReady) state.status).files.files) {
                HeadUnitFile file = (HeadUnitFile) item;
                TextRenderer.render(file.name + " (" + sizeText.invoke(file.size) + ")", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142);
            }
        }
        if (state.result instanceof ExportResult) {
            ExportResult export = (ExportResult) state.result;
            TextRenderer.render(export.entries + " files saved in " + export.file.getPath(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 262142);
        }
        composer.endRestartGroup();
    }

    /** A spinner and "Connecting…" in a row. */
    public static void connectingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(-1822468371);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0), EmptyModifier.INSTANCE);
        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        TextRenderer.render("Connecting\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /**
     * The head unit screen's card for the request it waits on (DeviceScreenLambda's default kind): a
     * spinner and what is under way. The first commit names no label for its action, so the card offers none.
     */
    public static void connectCodeCard(RequestStatus request, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-1822468372);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0), EmptyModifier.INSTANCE);
        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        String text = request == RequestStatus.RESTART ? "Asking the head unit to restart\u2026" : "Switching the agent's autostart\u2026";
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
