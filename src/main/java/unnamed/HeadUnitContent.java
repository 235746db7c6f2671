/*
 * Draws head unit content as a scrolling, padded column when called with padding, a composer and
 * change flags. With no head unit in the state, it shows a not-found text once loaded, or a
 * progress indicator before that. Otherwise it emits the header, an optional job dialog, the agent
 * section when package info exists, the autostart section only while connected, and the actions
 * section. Callbacks are remembered in the composer and rebuilt only when their inputs change.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

public final class HeadUnitContent implements Function3 {
    /**
     * invoke reads all eight captured fields, so each must be set before the first call.
     */
    public HeadUnitViewModel $controller;
    public Function1 $onBack;
    public Function1 $onClose;
    public Function1 $onDismiss;
    public Function1 $onHeadUnitClick;
    public ScrollState $scrollState;
    public Function0 $systemPadding;
    public MutableState $uiState;

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the caller left the padding bits (mask 6) unset, they are filled in: 4 if the
        // composer sees a changed padding, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // (intValue & 19) equals 18 only when the padding bits read 2, bit 16 is set and bit 0 is
        // clear; for example, 18 passes false and 20 passes true. When shouldExecute returns
        // false, the body is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            final UnitEntry headUnit = ((HeadUnitUiState) this.$uiState.getValue()).headUnit;
            final MutableState mutableState = this.$uiState;
            final HeadUnitViewModel controller = this.$controller;
            final ScrollState scrollHolder = this.$scrollState;
            final Function1 onHeadUnitClick = this.$onHeadUnitClick;
            final Function1 onBack = this.$onBack;
            final Function1 onClose = this.$onClose;
            final Function0 systemPadding = this.$systemPadding;
            final Function1 onDismiss = this.$onDismiss;
            // Insets by the given padding, fills the available size, scrolls vertically with a
            // freshly remembered scroll state, then adds 16 of padding; the captured $scrollState
            // is used only by the header's scroll action.
            Modifier modifier = Modifiers.padding(Modifiers.verticalScroll(Modifiers.padding(EmptyModifier.INSTANCE, padding).then(SizeModifiers.FILL_MAX_SIZE), Modifiers.rememberScrollState(composer), true), 16.0f);
            // Children are stacked 16 apart and aligned to the start edge.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(16.0f), HorizontalAlignment.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier sourceModifier = Modifiers.materialize(composer, modifier);
            Base.companion.getClass();
            // Emits the column node that holds all head unit sections.
            composer.startReusableNode();
            // On insertion a new node is created from the factory; otherwise the existing node is
            // reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(DeactivatableNode.factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, valueOf);
            Updater.updateKeyHash(composer);
            ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, sourceModifier);
            // Every startReplaceGroup below is matched by one end(false) on each path, so the
            // group nesting stays balanced.
            composer.startReplaceGroup(1229954136);
            // With no head unit, the loaded flag chooses between a not-found text (true) and a
            // circular progress indicator (false).
            if (headUnit == null) {
                composer.startReplaceGroup(1229944680);
                if (((HeadUnitUiState) mutableState.getValue()).loaded) {
                    composer.startReplaceGroup(-791607257);
                    TextRenderer.render("Head unit not found.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-791606170);
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    composer.end(false);
                }
                composer.end(false);
                // This second end closes the outer replace group; the other branch closes it after
                // the actions section.
                composer.end(false);
            } else {
                composer.startReplaceGroup(1230082103);
                composer.end(false);
                // This flag is passed to the agent and actions sections and gates the autostart
                // section.
                boolean connected = ((HeadUnitUiState) mutableState.getValue()).connection instanceof SocketOutcome;
                HeadUnitUiState uiState = (HeadUnitUiState) mutableState.getValue();
                boolean scrollChanged = composer.changedInstance(scrollHolder);
                Object remembered = composer.rememberedValue();
                SentinelValue sentinelValue = ComposerSentinels.EMPTY;
                // The scroll action is rebuilt only when the scroll holder instance changed or the
                // slot is still empty; the store-store fence orders the target write before the
                // object is handed to the composer.
                if (scrollChanged || remembered == sentinelValue) {
                    HolderAction holderAction = new HolderAction((byte) 0);
                    remembered = holderAction;
                    holderAction.target = scrollHolder;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                Function0 scrollAction = (Function0) remembered;
                // The non-short-circuit | runs both change checks on every pass, and the click
                // action is rebuilt if either the callback or the head unit changed.
                boolean clickChanged = composer.changed(onHeadUnitClick) | composer.changedInstance(headUnit);
                Object remembered2 = composer.rememberedValue();
                if (clickChanged || remembered2 == sentinelValue) {
                    PairAction pairAction = new PairAction((byte) 18);
                    remembered2 = pairAction;
                    pairAction.first = onHeadUnitClick;
                    pairAction.second = headUnit;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered2);
                }
                Function0 clickAction = (Function0) remembered2;
                UnitEntry.Companion companion = UnitEntry.Companion;
                byte stability = 0;
                // With stability 0, the flags passed are (0 << 3) | 512 = 512.
                HeadUnitScreenWidgets.headerSection(headUnit, uiState, controller, scrollAction, clickAction, composer, (stability << 3) | 512);
                JobView job = ((HeadUnitUiState) mutableState.getValue()).job;
                // Each branch opens its own key, and the single end below closes whichever one
                // ran; only a non-null job shows the dialog.
                if (job == null) {
                    composer.startReplaceGroup(1230437176);
                } else {
                    composer.startReplaceGroup(1230437177);
                    HeadUnitScreenWidgets.jobDialog(job, systemPadding, composer, JobView.DEFAULT_PRIORITY);
                }
                composer.end(false);
                final RecordedAgentInfo packageInfo = ((HeadUnitUiState) mutableState.getValue()).packageInfo;
                if (packageInfo == null) {
                    composer.startReplaceGroup(1230501005);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1230501006);
                    String restartNote = ((HeadUnitUiState) mutableState.getValue()).restartNote;
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object remembered3 = composer.rememberedValue();
                    if (controllerChanged || remembered3 == sentinelValue) {
                        // A reference to the controller's restart(String), remembered until the
                        // controller instance changes and then cast to a one-argument function.
                        ValueValidator restartRef = new ValueValidator(1, controller, HeadUnitViewModel.class, "restart", "restart(Ljava/lang/String;)V", 0, (byte) 3);
                        composer.updateRememberedValue(restartRef);
                        remembered3 = restartRef;
                    }
                    Function1 restart = (Function1) (FunctionReference) remembered3;
                    boolean closeChanged = composer.changed(onClose);
                    Object remembered4 = composer.rememberedValue();
                    if (closeChanged || remembered4 == sentinelValue) {
                        SlotAction slotAction = new SlotAction((byte) 8);
                        remembered4 = slotAction;
                        slotAction.target = onClose;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 closeAction = (Function0) remembered4;
                    // The close action is still remembered, but agentSection receives null when
                    // the state is not closable.
                    if (!((HeadUnitUiState) mutableState.getValue()).closable) {
                        closeAction = null;
                    }
                    RecordedAgentInfo.Companion packageCompanion = RecordedAgentInfo.Companion;
                    HeadUnitScreenWidgets.agentSection(packageInfo, connected, restartNote, restart, closeAction, composer, 0);
                    composer.end(false);
                }
                AutostartState autostart = ((HeadUnitUiState) mutableState.getValue()).autostart;
                // Autostart is shown only when the state has a value and the connection is a
                // SocketOutcome.
                if (autostart == null || !connected) {
                    autostart = null;
                }
                if (autostart == null) {
                    composer.startReplaceGroup(1230721694);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1230721695);
                    boolean autostartEnabled = ((HeadUnitUiState) mutableState.getValue()).switchingAutostart;
                    String autostartNote = ((HeadUnitUiState) mutableState.getValue()).autostartNote;
                    boolean controllerChanged2 = composer.changedInstance(controller);
                    Object remembered5 = composer.rememberedValue();
                    if (controllerChanged2 || remembered5 == sentinelValue) {
                        // The same pattern applies to setAutostart(boolean), which is handed to
                        // the autostart section together with onDismiss.
                        ValueValidator autostartRef = new ValueValidator(1, controller, HeadUnitViewModel.class, "setAutostart", "setAutostart(Z)V", 0, (byte) 4);
                        composer.updateRememberedValue(autostartRef);
                        remembered5 = autostartRef;
                    }
                    HeadUnitScreenWidgets.autostartSection(autostart, autostartEnabled, autostartNote, (Function1) (FunctionReference) remembered5, onDismiss, composer, 0);
                    composer.end(false);
                }
                // The actions section is drawn whenever a head unit exists, connected or not.
                HeadUnitScreenWidgets.actionsSection((HeadUnitUiState) mutableState.getValue(), connected, onBack, onClose, composer, stability);
                composer.end(false);
            }
            // end(true) closes the column node opened with startReusableNode.
            composer.end(true);
        } else {
            // Skips to the end of the group, so nothing here is emitted again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
