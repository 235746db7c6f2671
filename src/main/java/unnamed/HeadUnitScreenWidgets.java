package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;

import com.renrabex.store.R;
import com.renrabex.store.ShareProvider;

import java.io.File;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * The head unit screen's own composables
 * (EffectComposer, HeadUnitContent, DeviceScreenLambda): the screen, its header, job, agent,
 * autostart and actions sections and the connecting row.
 */
public final class HeadUnitScreenWidgets {
    private HeadUnitScreenWidgets() {
    }

    /**
     * The head unit screen (EffectComposer, its destination): the app bar with "Back" (onBack), and
     * under it the head unit (HeadUnitContent): its connection panel ("Pair this phone" runs onPair
     * with the head unit's id), the job running there, what its agent told with the restart buttons
     * and the agent's logs, the autostart switch (onShowPlugin, or null for no way to the plugin),
     * and its packages ("Uninstall" runs onUninstall, "Get logs" onLogs, with the package's id). model is
     * the screen's view model, null for the destination's own (from the entry, LocalViewModelOwner).
     * secondAction, the destination's second no-argument callback (ScreenAction kind 3), has nothing
     * on this screen that runs it.
     */
    public static void show(Function0 onBack, Function1 onPair, Function0 secondAction, Function1 onShowPlugin, Function1 onUninstall,
            Function1 onLogs, HeadUnitViewModel model, Composer composer, int changed) {
        if (model == null) {
            ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
            model = (HeadUnitViewModel) ViewModelStores.obtain(Reflection.getOrCreateKotlinClass(HeadUnitViewModel.class), owner,
                    ViewModelStores.defaultFactory(owner, composer), ViewModelOps.extrasOf(owner), composer);
        }
        HeadUnitViewModel controller = model;
        ContentLambda.appBar(composer.context.getString(R.string.app_name), onBack, null, composer);
        ContentLambda.body(composer, () -> {
            HeadUnitContent content = new HeadUnitContent();
            content.$controller = controller;
            content.$uiState = StateOps.collectAsState(controller.uiState, composer);
            content.$scrollState = Modifiers.rememberScrollState(composer);
            content.$onHeadUnitClick = entry -> onPair.invoke(((UnitEntry) entry).id);
            content.$onBack = onUninstall;
            content.$onClose = onLogs;
            content.$onDismiss = onShowPlugin;
            // "Done" on a finished job: the dialog goes, the job stays known as dismissed.
            content.$systemPadding = () -> {
                controller.linkRepository.currentJob.setValue(JobView.copy((JobView) controller.linkRepository.currentJob.getValue(), null, null, null, false, true, false,
                        188));
                return Unit.INSTANCE;
            };
            content.invoke(PaddingValues.of(0.0F), composer, 0);
        });
    }

    /**
     * A section of the head unit screen in a card: title in the title style, then content
     * (LambdaBinder kind 1 restarts it).
     */
    public static void sectionCard(String title, ComposableSlot content, Composer composer, int changed) {
        composer.startRestartGroup(-1155321746);
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8.0F), HorizontalAlignment.START, composer, 0),
                Modifiers.padding(Modifiers.background(SizeModifiers.FILL_MAX_WIDTH, Locals.currentColor(ColorRole.SurfaceContainer, composer), Shape.rounded(12.0F)),
                        16.0F));
        TextRenderer.render(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium,
                composer, 0, 0, 131070);
        content.invoke(composer, 0);
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = LambdaBinder.restart((byte) 1, title, content, changed);
        }
    }

    /**
     * The agent section: what the agent told (PackageDetailsContent) in a column; the restart
     * buttons while connected, restart(kind) runs them; closeAction (or null) gets its logs.
     */
    public static void agentSection(RecordedAgentInfo packageInfo, boolean connected, String restartNote, Function1 restart, Function0 closeAction,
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
     * log files it has, a note when the list was cut short, and while they are pulled, how far
     * (the model's LinkRepository.logTransfer).
     */
    public static void showLogs(LogsUiState state, StatusReady status, LogsViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1009533917);
        Object transfer = StateOps.collectAsState(model.linkRepository.logTransfer, composer).getValue();
        FileList list = status.files;
        int count = list.files.size();
        TextRenderer.render(count == 1 ? "1 log file" : count + " log files", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        if (list.truncated) {
            TextRenderer.render("Only the newest are listed.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        if (state.refreshing && transfer instanceof LogProgress && ((LogProgress) transfer).packageName.equals(state.packageName)) {
            LogProgress progress = (LogProgress) transfer;
            long percent = progress.bytesTotal > 0L ? Math.min(100L, progress.bytesDone * 100L / progress.bytesTotal) : 0L;
            TextRenderer.render("Getting file " + progress.fileIndex + " of " + progress.fileCount + " (" + percent + " %)", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        }
        if (state.refreshing) {
            logsButton(model::cancel, 14, composer);
        }
        composer.endRestartGroup();
    }

    /**
     * The logs screen's files: one line per listed file with its size (sizeText formats a Long) and
     * "Get logs" (model.getLogs) while none are being pulled, then where the last export went and
     * each file it lacks, with why, "Share again" and "Done". The ZIP that the screen's state offers
     * (localApk) opens Android's share sheet once.
     */
    public static void showFiles(LogsUiState state, LogsViewModel model, Function1 sizeText, Composer composer, int changed) {
        composer.startRestartGroup(1381585262);
        if (state.status instanceof StatusReady) {
            for (Object item : ((StatusReady) state.status).files.files) {
                HeadUnitFile file = (HeadUnitFile) item;
                TextRenderer.render(file.name + " (" + sizeText.invoke(file.size) + ")", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142);
            }
            if (!state.refreshing) {
                logsButton(model::getLogs, 13, composer);
            }
        }
        if (state.result instanceof ExportResult) {
            ExportResult export = (ExportResult) state.result;
            int saved = 0;
            for (PulledLogFile file : export.entries) {
                saved += file.entryName != null ? 1 : 0;
            }
            TextRenderer.render((saved == 1 ? "1 file" : saved + " files") + " saved in " + export.file.getPath(), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 262142);
            for (PulledLogFile file : export.entries) {
                if (file.entryName == null) {
                    TextRenderer.render(file.file.name + ": " + file.failure, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
            }
            Activity activity = (Activity) composer.context;
            logsButton(() -> model.shared(null), 15, composer);
            logsButton(activity::onBackPressed, 16, composer);
            if (state.localApk != null) {
                File zip = state.localApk;
                Effects.sideEffect(() -> {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, ShareProvider.uriFor(zip))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(send, null));
                    model.shared(zip);
                    return Unit.INSTANCE;
                }, composer, 0);
            }
        }
        composer.endRestartGroup();
    }

    /** A button of the logs screen, labelled by UpdateActionContent's kind. */
    private static void logsButton(Runnable onClick, int label, Composer composer) {
        AbstractStructureDecoder.drawProgressBar(() -> {
            onClick.run();
            return Unit.INSTANCE;
        }, null, true, null, null, null, null, null,
                new ComposableSlot(-1009533918 - label, false, new UpdateActionContent((byte) label)), composer, 0, 0x1FA);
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
     * spinner and what is under way. No label is named for its action, so the card offers none.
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

    /**
     * The head unit screen's header: the head unit's name, then its connection panel
     * (DeviceScreenLambda's default kind) in a card: its endpoints, the request under way (onRequest),
     * the link and its buttons; "Pair this phone" runs onPair.
     */
    public static void headerSection(UnitEntry headUnit, HeadUnitUiState state, HeadUnitViewModel controller, Function0 onRequest, Function0 onPair,
            Composer composer, int changed) {
        composer.startRestartGroup(-1155321746);
        TextRenderer.render(headUnit.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer, 0, 0, 131070);
        DeviceScreenLambda panel = new DeviceScreenLambda((byte) 1);
        panel.content = headUnit;
        panel.downloadState = state;
        panel.contentSlot = controller;
        panel.loader = onRequest;
        panel.item = (FunctionBase) onPair;
        ValueOps.renderSection(SizeModifiers.FILL_MAX_WIDTH, null, null, null, (scope, c, flags) -> {
            Composer inner = (Composer) c;
            ToolkitNodes.start(inner, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8.0F), HorizontalAlignment.START, inner, 0),
                    Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F));
            panel.invoke(ColumnScope.INSTANCE, inner, 0);
            ToolkitNodes.end(inner);
            return Unit.INSTANCE;
        }, composer, 0, 14);
        composer.endRestartGroup();
    }

    /**
     * The job running on the head unit, in an alert dialog (ComposeButtons.dialog): while it runs,
     * where it stands (ScreenLambda kind 1) and "Stop" (UpdateActionContent kind 2); its status with
     * "Done" once it has ended, else "Back" (ComposeLambdaHost kind 8; both run onDismiss); how each
     * step ended (kind 11). A dismissed job shows nothing.
     */
    public static void jobDialog(JobView job, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1155321747);
        MutableState refusal = (MutableState) composer.remember(() -> new MutableState(null));
        if (!job.forgotten) {
            ScreenLambda progress = new ScreenLambda((byte) 1);
            progress.data = new PackageNames(Collections.emptyMap());
            progress.item = job.job;
            progress.context = job;
            ComposeLambdaHost status = new ComposeLambdaHost((byte) 8);
            status.captured = job;
            status.capturedOther = onDismiss;
            ComposeLambdaHost steps = new ComposeLambdaHost((byte) 11);
            steps.captured = job.job.result;
            steps.capturedOther = new Catalogue(Collections.emptyList(), Collections.emptyList());
            AppComponent graph = (AppComponent) Factory.resolve(composer.context.getApplicationContext(), AppComponent.class);
            Function0 stop = stop((LinkRepository) graph.linkRepositoryProvider.get(), job, refusal);
            ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
            ComposableSlot confirm = ComposableLambdas.rememberComposableLambda(-1155321757, (Function2) (c, f) -> {
                Composer inner = (Composer) c;
                inner.startReplaceGroup(job.isActive() ? 1 : 2);
                if (job.isActive()) {
                    AbstractStructureDecoder.drawSpacedCard(stop, null, true, null, null, null, new ComposableSlot(-1155321752, false, new UpdateActionContent((byte) 2)),
                            inner, 0, 0x7E);
                }
                inner.end(false);
                return Unit.INSTANCE;
            }, composer);
            ComposableSlot title = ComposableLambdas.rememberComposableLambda(-1155321758, (Function2) (c, f) -> {
                TextRenderer.render("Working with the head unit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                return Unit.INSTANCE;
            }, composer);
            ComposableSlot text = ComposableLambdas.rememberComposableLambda(-1155321759, (Function2) (c, f) -> {
                Composer inner = (Composer) c;
                ToolkitNodes.start(inner, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8.0F), HorizontalAlignment.START, inner, 0), EmptyModifier.INSTANCE);
                inner.startReplaceGroup(job.isFinished() ? 1 : 2);
                if (!job.isFinished()) {
                    progress.invoke(ColumnScope.INSTANCE, inner, 0);
                }
                inner.end(false);
                stopRefusal(refusal, job, inner);
                status.invoke(ColumnScope.INSTANCE, inner, 0);
                inner.startReplaceGroup(steps.captured == null ? 3 : 4);
                if (steps.captured != null) {
                    steps.invoke(ColumnScope.INSTANCE, inner, 0);
                }
                inner.end(false);
                ToolkitNodes.end(inner);
                return Unit.INSTANCE;
            }, composer);
            // AlertDialog's defaults: a 28 dp rounded surface, headline on surface, text on surface variant.
            ComposeButtons.dialog(onDismiss, confirm, null, null, title, text, Memos.resolve(ShapeToken.CornerExtraLarge, composer),
                    Locals.currentColor(ColorRole.Surface, composer), colors.secondary, Locals.currentColor(ThemeDefaults.contentColor, composer),
                    Locals.currentColor(ThemeDefaults.variantContentColor, composer), new DialogProperties(true), composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(SwitchContent.restart((byte) 2, job, onDismiss, changed));
        }
    }

    /**
     * The install screen's job (ContentLambda.installPlan): where it stands (ScreenLambda kind 1, the
     * packages by names) while it runs, and "Stop"; its status with "Done" once it has ended, else
     * "Back" (ComposeLambdaHost kind 8: onBack); while its link is lost and the phone isn't
     * connecting again by itself, what the head unit does meanwhile and "Connect again" (kind 10:
     * model.reconnect); how each step ended (kind 11); once its steps are done, the restart the head
     * unit needs (UpdateActionContent kind 3 or 4) and, after the agent's own update, the packages
     * (rows) that the new agent runs (kind 12, whose buttons run onPlan with a package's id and version).
     */
    public static void jobStatus(JobView job, java.util.Map names, java.util.List rows, InstallViewModel model, Function0 onBack, Function2 onPlan,
            Composer composer, int changed) {
        composer.startRestartGroup(-1155321753);
        MutableState refusal = (MutableState) composer.remember(() -> new MutableState(null));
        composer.startReplaceGroup(job.isFinished() ? 1 : 2);
        if (!job.isFinished()) {
            ScreenLambda progress = new ScreenLambda((byte) 1);
            progress.data = new PackageNames(names);
            progress.item = job.job;
            progress.context = job;
            progress.invoke(ColumnScope.INSTANCE, composer, 0);
        }
        composer.end(false);
        stopRefusal(refusal, job, composer);
        ComposeLambdaHost status = new ComposeLambdaHost((byte) 8);
        status.captured = job;
        status.capturedOther = onBack;
        status.invoke(ColumnScope.INSTANCE, composer, 0);
        composer.startReplaceGroup(job.linkLost && !job.reconnecting ? 3 : 4);
        if (job.linkLost && !job.reconnecting) {
            ComposeLambdaHost interrupted = new ComposeLambdaHost((byte) 10);
            interrupted.captured = job.job;
            interrupted.capturedOther = model;
            interrupted.invoke(ColumnScope.INSTANCE, composer, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(job.job.result != null ? 5 : 6);
        if (job.job.result != null) {
            CatalogueIndex index = model.api.state.getValue().index;
            Catalogue catalogue = new Catalogue(index != null ? index.packages : Collections.emptyList(), rows);
            ComposeLambdaHost steps = new ComposeLambdaHost((byte) 11);
            steps.captured = job.job.result;
            steps.capturedOther = catalogue;
            steps.invoke(ColumnScope.INSTANCE, composer, 0);
            JobResult result = job.job.result;
            String restart = !"none".equals(result.restartNeeded) ? result.restartNeeded : job.plan.restartKind;
            boolean offersRestart = "succeeded".equals(result.status) && ("hmi-restart".equals(restart) || "required".equals(restart));
            composer.startReplaceGroup(offersRestart ? 9 : 10);
            if (offersRestart) {
                AbstractStructureDecoder.drawProgressBar(() -> {
                    model.repository.restart(restart);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, null, null, new ComposableSlot(-1155321751, false, new UpdateActionContent((byte) ("required".equals(restart) ? 4 : 3))),
                        composer, 0, 0x1FA);
            }
            composer.end(false);
            composer.startReplaceGroup(rows.isEmpty() ? 11 : 12);
            if (!rows.isEmpty()) {
                ComposeLambdaHost deferred = new ComposeLambdaHost((byte) 12);
                deferred.captured = catalogue;
                deferred.capturedOther = onPlan;
                deferred.invoke(ColumnScope.INSTANCE, composer, 0);
            }
            composer.end(false);
        }
        composer.end(false);
        composer.startReplaceGroup(job.isActive() ? 7 : 8);
        if (job.isActive()) {
            AbstractStructureDecoder.drawSpacedCard(stop(model.repository, job, refusal), null, true, null, null, null,
                    new ComposableSlot(-1155321752, false, new UpdateActionContent((byte) 2)), composer, 0, 0x7E);
        }
        composer.end(false);
        composer.endRestartGroup();
    }

    /** "Stop" of a job's screen: a refusal is kept in refusal with the job's status then. */
    private static Function0 stop(LinkRepository repository, JobView job, MutableState refusal) {
        return () -> {
            repository.stopJob(code -> {
                refusal.setValue(new kotlin.Pair(job.job.status, code));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }

    /** Why the head unit refused "Stop", in the app's words, until the job has moved on from where it stood then. */
    private static void stopRefusal(MutableState refusal, JobView job, Composer composer) {
        kotlin.Pair refused = (kotlin.Pair) refusal.getValue();
        boolean shown = refused != null && refused.getFirst().equals(job.job.status);
        composer.startReplaceGroup(shown ? 9 : 10);
        if (shown) {
            TextRenderer.render(AbstractStructureDecoder.describeUnitErrorCode((String) refused.getSecond()), null,
                    ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138);
        }
        composer.end(false);
    }

    /**
     * The autostart section (shown while connected): the switch, which setAutostart(on) turns, held
     * while a switch is under way (switching) or the agent can't be switched; why it can't
     * (autostart.reason, in the app's words), and why the last switch failed (note), with "Have the
     * car try again", which asks for that switch again.
     * onShowPlugin is the head unit screen's way to a package of the catalogue; no plugin
     * package is named, so the section offers none.
     */
    public static void autostartSection(AutostartState autostart, boolean switching, String note, Function1 setAutostart, Function1 onShowPlugin,
            Composer composer, int changed) {
        composer.startRestartGroup(-1155321748);
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0),
                SizeModifiers.FILL_MAX_WIDTH);
        TextRenderer.render("Start the agent with the car", new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 262142);
        Switches.switchToggle(autostart.on, setAutostart, null, !switching && autostart.available, composer, 0, 4);
        ToolkitNodes.end(composer);
        if (autostart.reason != null) {
            TextRenderer.render(AbstractStructureDecoder.describeFailure(autostart.reason), null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262138);
        }
        if (note != null) {
            TextRenderer.render(note, null, colors.errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            AbstractStructureDecoder.drawSpacedCard(() -> setAutostart.invoke(!autostart.on), null, !switching, null, null, null,
                    ComposableLabels.retryAutostartLabel, composer, 0, 0x7E);
        }
        composer.endRestartGroup();
    }

    /**
     * The packages on the head unit (live while connected, else as last recorded): each with its
     * version; "Uninstall" (while connected) opens its removal plan (onUninstall(id)), and "Get logs"
     * (while the agent can send files) opens its logs (onLogs(id)).
     */
    public static void actionsSection(HeadUnitUiState state, boolean connected, Function1 onUninstall, Function1 onLogs, Composer composer, int changed) {
        composer.startRestartGroup(-1155321749);
        long muted = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText;
        for (Object item : state.apps) {
            AppEntry app = (AppEntry) item;
            composer.startMovableGroup(-1155321750, app.packageName);
            ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0),
                    SizeModifiers.FILL_MAX_WIDTH);
            ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0), new LayoutWeight(1.0F, true));
            TextRenderer.render(app.label != null ? app.label : app.packageName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            if (app.version != null) {
                TextRenderer.render(app.version, null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            ToolkitNodes.end(composer);
            if (connected) {
                AbstractStructureDecoder.drawSpacedCard(() -> onUninstall.invoke(app.packageName), null, true, null, null, null, ComposableLabels.uninstallLabel,
                        composer, 0, 0x7E);
            }
            if (state.closable) {
                AbstractStructureDecoder.drawSpacedCard(() -> onLogs.invoke(app.packageName), null, true, null, null, null, ComposableLabels.getLogsLabel, composer, 0,
                        0x7E);
            }
            ToolkitNodes.end(composer);
            composer.end(false);
        }
        composer.endRestartGroup();
    }
}
