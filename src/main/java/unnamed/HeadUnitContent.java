package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Composable body for the head unit screen. It reads the ui state several times per run and places
 * every section inside one scrolling column.
 */
public final class HeadUnitContent implements ScopedComposableContent {
    public HeadUnitController $controller;
    public ContentSlot $onBack;
    public ContentSlot $onClose;
    public ContentSlot $onDismiss;
    public ContentSlot $onHeadUnitClick;
    public ScrollHolder $scrollState;
    public ActionLambda $systemPadding;
    public MutableState $uiState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding padding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left the padding change bits (mask 6) unset, they are worked out here: 4
        // if the padding changed, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless the flags under mask 19 equal 18, the unchanged-padding pattern.
        // Otherwise the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            final HeadUnit headUnit = ((HeadUnitUiState) this.$uiState.getValue()).headUnit;
            final MutableState mutableState = this.$uiState;
            final HeadUnitController controller = this.$controller;
            final ScrollHolder scrollHolder = this.$scrollState;
            final ContentSlot onHeadUnitClick = this.$onHeadUnitClick;
            final ContentSlot onBack = this.$onBack;
            final ContentSlot onClose = this.$onClose;
            final ActionLambda systemPadding = this.$systemPadding;
            final ContentSlot onDismiss = this.$onDismiss;
            // Modifier order matters: the outer content padding comes first, then fill and scroll,
            // and the 16 inner padding scrolls with the content.
            ComposeState modifier = Collections2.padding(FlowBuilders.scroll(Collections2.paddingValues(ModifierRoot.INSTANCE, padding).then(FillModifiers.FILL_MAX_SIZE), FlowBuilders.rememberScroll(composer), true), 16.0f);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(AbstractStructureDecoder.createWeightSpec(16.0f), PackageVerifier.START_ALIGNMENT, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Source localMap = composer.currentLocalMap();
            ComposeState sourceModifier = Factory.materialize(composer, modifier);
            LayoutNodeFactory.COMPANION.getClass();
            // Emits the column node that holds all head unit sections.
            composer.startReusableNode();
            // A node is created only on first composition. Later passes reuse it, and the setters
            // below update its policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(DeactivatableNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(PackageVerifier.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(PackageVerifier.SET_LOCAL_MAP, composer, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeUpdater.set(PackageVerifier.SET_KEY_HASH, composer, valueOf);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(PackageVerifier.SET_MODIFIER, composer, sourceModifier);
            composer.startReplaceGroup(1229954136);
            // With no head unit, a message shows once loading has finished and a spinner shows
            // before that.
            if (headUnit == null) {
                composer.startReplaceGroup(1229944680);
                if (((HeadUnitUiState) mutableState.getValue()).loaded) {
                    composer.startReplaceGroup(-791607257);
                    TextComposables.text("Head unit not found.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-791606170);
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    composer.end(false);
                }
                // Two ends are needed here: one for the inner group and one for the 1229954136
                // group. The other branch closes that outer group after the actions section.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1230082103);
                composer.end(false);
                boolean connected = ((HeadUnitUiState) mutableState.getValue()).connection instanceof ConnectedState;
                HeadUnitUiState uiState = (HeadUnitUiState) mutableState.getValue();
                boolean scrollChanged = composer.changedInstance(scrollHolder);
                Object remembered = composer.rememberedValue();
                SentinelValue sentinelValue = ComposerSentinels.EMPTY;
                // Each remembered callback is rebuilt only when a captured input changes or
                // nothing is cached yet. Otherwise the same instance is passed on, so children do
                // not see a new callback.
                if (scrollChanged || remembered == sentinelValue) {
                    HolderAction holderAction = new HolderAction((byte) 0);
                    remembered = holderAction;
                    holderAction.target = scrollHolder;
                    // The captured fields are written before the object is stored in the composer.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ActionLambda scrollAction = (ActionLambda) remembered;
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
                ActionLambda clickAction = (ActionLambda) remembered2;
                HeadUnitCompanion companion = HeadUnit.Companion;
                byte stability = HeadUnitUiState.STABILITY;
                AutofillUtils.headerSection(headUnit, uiState, controller, scrollAction, clickAction, composer, (stability << 3) | 512);
                JobView job = ((HeadUnitUiState) mutableState.getValue()).job;
                // Both branches open a group under different keys, so showing or hiding the dialog
                // changes the group, and one end closes either one.
                if (job == null) {
                    composer.startReplaceGroup(1230437176);
                } else {
                    composer.startReplaceGroup(1230437177);
                    AutofillUtils.jobDialog(job, systemPadding, composer, JobView.STABILITY);
                }
                composer.end(false);
                final PackageInfo2 packageInfo = ((HeadUnitUiState) mutableState.getValue()).packageInfo;
                if (packageInfo == null) {
                    composer.startReplaceGroup(1230501005);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1230501006);
                    String restartNote = ((HeadUnitUiState) mutableState.getValue()).restartNote;
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object remembered3 = composer.rememberedValue();
                    if (controllerChanged || remembered3 == sentinelValue) {
                        // The restart reference depends only on the controller instance.
                        FunctionRef restartRef = new FunctionRef(1, controller, HeadUnitController.class, "restart", "restart(Ljava/lang/String;)V", 0, (byte) 3);
                        composer.updateRememberedValue(restartRef);
                        remembered3 = restartRef;
                    }
                    ContentSlot restart = (ContentSlot) (ReflectedFunction) remembered3;
                    boolean closeChanged = composer.changed(onClose);
                    Object remembered4 = composer.rememberedValue();
                    if (closeChanged || remembered4 == sentinelValue) {
                        SlotAction slotAction = new SlotAction((byte) 8);
                        remembered4 = slotAction;
                        slotAction.target = onClose;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered4);
                    }
                    ActionLambda closeAction = (ActionLambda) remembered4;
                    // The close action is still remembered when the state is not closable. This
                    // keeps the remembered slots in the same order, and only the value passed on
                    // becomes null.
                    if (!((HeadUnitUiState) mutableState.getValue()).closable) {
                        closeAction = null;
                    }
                    PackageInfo2Companion packageCompanion = PackageInfo2.Companion;
                    AutofillUtils.agentSection(packageInfo, connected, restartNote, restart, closeAction, composer, 0);
                    composer.end(false);
                }
                AutostartInfo autostart = ((HeadUnitUiState) mutableState.getValue()).autostart;
                // Autostart is shown only while connected. A cached autostart value is dropped
                // when the connection is lost.
                if (autostart == null || !connected) {
                    autostart = null;
                }
                if (autostart == null) {
                    composer.startReplaceGroup(1230721694);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1230721695);
                    boolean autostartEnabled = ((HeadUnitUiState) mutableState.getValue()).autostartEnabled;
                    String str = ((HeadUnitUiState) mutableState.getValue()).autostartNote;
                    boolean controllerChanged2 = composer.changedInstance(controller);
                    Object remembered5 = composer.rememberedValue();
                    if (controllerChanged2 || remembered5 == sentinelValue) {
                        FunctionRef autostartRef = new FunctionRef(1, controller, HeadUnitController.class, "setAutostart", "setAutostart(Z)V", 0, (byte) 4);
                        composer.updateRememberedValue(autostartRef);
                        remembered5 = autostartRef;
                    }
                    AutofillUtils.autostartSection(autostart, autostartEnabled, str, (ContentSlot) (ReflectedFunction) remembered5, onDismiss, composer, 0);
                    composer.end(false);
                }
                AutofillUtils.actionsSection((HeadUnitUiState) mutableState.getValue(), connected, onBack, onClose, composer, stability);
                composer.end(false);
            }
            // Closes the reusable column node started above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
