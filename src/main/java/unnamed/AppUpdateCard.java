package unnamed;

import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import kotlin.Unit;

/**
 * The catalogue screen's app-update card: while the catalogue offers a newer release of this app
 * (the catalogue state's appUpdate, ScreenStateLoader case 1), UpdateDialogContent kind 1 in a card,
 * with the updater's state, whether a job runs on a head unit, the size of the download and the
 * room left on the phone; its UPDATE and RETRY start the update.
 */
public final class AppUpdateCard {
    private AppUpdateCard() {
    }

    public static void show(CatalogueViewModel model, Composer composer) {
        UpdateEligibility eligibility = ((CatalogueUiState) StateOps.collectAsState(model.state, composer).getValue()).appUpdate;
        UpdateState updateState = (UpdateState) StateOps.collectAsState(model.apkUpdater.installJob, composer).getValue();
        Object job = StateOps.collectAsState(model.linkRepository.currentJob, composer).getValue();
        if (eligibility == null) {
            composer.startReplaceGroup(1);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(2);
        Context context = composer.context;
        AppRelease release = eligibility.release;
        UpdateStatus status = new UpdateStatus(eligibility, updateState, job instanceof JobView && ((JobView) job).isActive());
        status.freeSpace = Formatter.formatShortFileSize(context, new StatFs(context.getFilesDir().getPath()).getAvailableBytes());
        UpdateDialogContent card = new UpdateDialogContent((byte) 1);
        card.updateState = updateState;
        card.downloadInfo = status;
        card.appInfo = release;
        card.deviceModel = Formatter.formatShortFileSize(context, release.size);
        card.context = context;
        card.onRetry = () -> {
            model.update(release);
            return Unit.INSTANCE;
        };
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0),
                Modifiers.background(Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 8.0F), Locals.currentColor(ColorRole.SurfaceContainer, composer),
                        null));
        card.invoke(ColumnScope.INSTANCE, composer, 0);
        ToolkitNodes.end(composer);
        composer.end(false);
    }
}
