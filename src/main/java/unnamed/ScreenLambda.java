/*
 * Holds the drawing code for several screens behind one Function3, plus one branch that only
 * publishes transfer progress. The constructor fixes kind, and the caller fills data, item and
 * context before calling invoke. invoke then casts those three fields and its own three arguments
 * to whatever the chosen branch needs. Most branches take a layout scope, a composer and an int of
 * change flags, and they either build nodes and text or call skipToGroupEnd. Inside these branches
 * every replaceable group is closed by end(false) and every reusable node by end(true), in reverse
 * order of opening. Kind 11 instead takes an int and two longs and replaces the value of a
 * MutableStateFlow. Kinds 5, 6, 9, 10 and 12 are handled by the private render methods.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.renrabex.store.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

/** Composable lambda bodies for several screens; {@link #kind} picks which one runs. */
public final class ScreenLambda implements Function3 {

    /**
     * Chooses the branch in invoke. Values 0 to 12 have their own case, and any other byte,
     * negative ones included, falls through to the transfer-plan summary in default.
     */
    public final byte kind;
    /**
     * First captured value, whose type depends on kind: a HeadUnitsState for 0, a List of
     * PairedDevice for 5, a TransferPlan for default, and so on. It is cast without a check, so a
     * value of the wrong type throws ClassCastException inside invoke.
     */
    public Object data;
    /**
     * Second captured value, cast per kind just like data. For some kinds it is an Android
     * Context, for others a view model or a callback.
     */
    public Object item;
    /**
     * Third captured value, often a MutableState read for the current UI state. Several branches
     * declare a local also named context, which shadows this field, so those branches reach the
     * field only through this.context.
     */
    public Object context;

    /**
     * Only kind is set here. data, item and context stay null until the caller assigns them, and
     * most branches dereference them, so they must be filled before the first invoke.
     */
    public ScreenLambda(byte kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        // Node factory handed to createNode whenever the composer is inserting rather than reusing
        // an existing node.
        Function0 nr = DeactivatableNode.factory;
        Modifier modifier = EmptyModifier.INSTANCE;
        // The value rememberedValue yields when nothing has been stored in the slot yet. Every
        // remember block compares against it, so the first composition always builds its lambda.
        SentinelValue sentinel = ComposerSentinels.EMPTY;
        // Flag bit recorded when the scope argument changed. Bit 2 is recorded when it did not
        // change.
        int four = 4;
        Unit unit = Unit.INSTANCE;
        // Used only by kind 7, where it gives the false arm of a conditional that yields the same
        // result as the plain comparison.
        boolean noFlag = false;
        switch (kind) {
            case 0: {
                // Kind 0 lists the head units. item and context are two callbacks that are handed
                // on unchanged to the list content lambda.
                final HeadUnitsState hus = (HeadUnitsState) data;
                final Function1 slotF = (Function1) item, slotG = (Function1) context;
                final PaddingValues boxScope = (PaddingValues) o0;
                final Composer vj = (Composer) o1;
                int flags = (Integer) o2;
                // Throws NullPointerException on a null scope before any group or node is opened.
                boxScope.getClass();
                // Mask 6 covers bits 2 and 4. Only when the caller set neither does the code ask
                // the composer, storing 4 if the scope changed and 2 if it did not.
                if ((flags & 6) == 0) {
                    flags |= !vj.changed(boxScope) ? 2 : four;
                }
                // 0x13 is bits 16, 2 and 1, so the second argument is false only when bit 16 is
                // set, bit 2 is set and bit 1 is clear. For example, incoming flags 16 with an
                // unchanged scope become 18, and 18 & 0x13 is 18, giving false. The same flags
                // with a changed scope become 20, and 20 & 0x13 is 16, giving true.
                if (vj.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The outer padding comes from the scope, then the column fills the whole size
                    // available.
                    Modifier filled = Modifiers.padding(modifier, boxScope)
                            .then(SizeModifiers.FILL_MAX_SIZE);
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, PackageVerifier.alignStart, vj, 0);
                    // Long.hashCode folds the 64-bit key into an int as (int) (v ^ (v >>> 32)).
                    // The result is stored on the node under hashKey below.
                    int keyHash = Long.hashCode(vj.compositeKeyHash);
                    CompositionLocalMap local = vj.currentCompositionLocalMap();
                    Modifier wrap = Modifiers.materialize(vj, filled);
                    Base.companion.getClass();
                    // This opens a node that stays open until the end(true) at the
                    // end of this branch. Everything drawn in between becomes its child.
                    vj.startReusableNode();
                    // On the first composition a new node is created from the factory. On later
                    // passes the existing node at this position is reused and only its properties
                    // are reset.
                    if (vj.inserting) {
                        vj.createNode(nr);
                    } else {
                        vj.useNode();
                    }
                    // Each node block in this class sets the measure policy, the composition
                    // locals and the key hash, then calls updateKeyHash, then sets the modifier,
                    // always in that same order.
                    ComposeNodes.set(PackageVerifier.policyKey, vj, policy);
                    ComposeNodes.set(PackageVerifier.localsKey, vj, local);
                    ComposeNodes.set(PackageVerifier.hashKey, vj, keyHash);
                    Updater.updateKeyHash(vj);
                    ComposeNodes.set(PackageVerifier.modifierKey, vj, wrap);
                    // An empty list shows a centred hint in a full-size box; otherwise a lazy
                    // column draws the entries. The two sides open groups with different keys, so
                    // their content is recorded separately.
                    if (hus.items.isEmpty()) {
                        vj.startReplaceableGroup(-1849230651);
                        MeasurePolicy box = BoxLayout.boxMeasurePolicy(PackageVerifier.alignCenter, false);
                        int keyHash1 = Long.hashCode(vj.compositeKeyHash);
                        CompositionLocalMap local1 = vj.currentCompositionLocalMap();
                        Modifier wrap1 = Modifiers.materialize(vj, SizeModifiers.FILL_MAX_SIZE);
                        vj.startReusableNode();
                        if (vj.inserting) {
                            vj.createNode(nr);
                        } else {
                            vj.useNode();
                        }
                        ComposeNodes.set(PackageVerifier.policyKey, vj, box);
                        ComposeNodes.set(PackageVerifier.localsKey, vj, local1);
                        ComposeNodes.set(PackageVerifier.hashKey, vj, keyHash1);
                        Updater.updateKeyHash(vj);
                        ComposeNodes.set(PackageVerifier.modifierKey, vj, wrap1);
                        TextRenderer.render("No head units yet. Tap + to add one.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) vj.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, vj, 6, 0, 131070);
                        // end(true) closes the box node and end(false) then closes the replaceable
                        // group, the reverse of the order in which they were opened.
                        vj.end(true);
                        vj.end(false);
                    } else {
                        vj.startReplaceableGroup(-1848931501);
                        // The non-short-circuit | makes all three checks run on every pass, even
                        // when an earlier one has already reported a change.
                        boolean changed = vj.changedInstance(hus)
                                | vj.changed(slotF) | vj.changed(slotG);
                        Object lambda = vj.rememberedValue();
                        if (changed || lambda == sentinel) {
                            // Captures the state and both callbacks in a DeviceLambda of kind 7,
                            // which becomes the content lambda of the lazy column. It is rebuilt
                            // only when one of the three inputs changes.
                            DeviceLambda l = new DeviceLambda((byte) 7);
                            l.first = hus;
                            l.second = slotF;
                            l.third = slotG;
                            // Orders the three field writes before the object is published into
                            // the remembered slot.
                            VarHandle.storeStoreFence();
                            vj.updateRememberedValue(l);
                            lambda = l;
                        }
                        LazyLists.lazyColumn(null, null, null, null, null, null, false, null, (Function1) lambda, vj, 0, 0x1ff);
                        vj.end(false);
                    }
                    // Closes the column node opened at the top of this branch.
                    vj.end(true);
                } else {
                    // Taken when shouldExecute returns false: nothing is drawn and the branch
                    // still returns Unit.
                    vj.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 shows the status of one job. data turns names into text, item holds the
                // job record and context holds the flags that decide whether the indeterminate bar
                // may show.
                final PackageNames uiStatus = (PackageNames) data;
                final JobInfo jobStatus = (JobInfo) item;
                final JobView jobView = (JobView) context;
                final ColumnScope columnScope = (ColumnScope) o0;
                final Composer vj = (Composer) o1;
                final int flags = (Integer) o2;
                columnScope.getClass();
                // 0x11 is bits 16 and 1. For example, flags 16 make the test false and flags 17 or
                // 0 make it true.
                if (vj.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String name = jobStatus.planId;
                    String state = jobStatus.status;
                    String status = uiStatus.describe(name);
                    CompositionLocal local = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextRenderer.render(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) vj.consume(local)).titleMedium, vj, 0, 0, 131070);
                    // A paused job shows its described install status; any other status shows its
                    // described task instead.
                    TextRenderer.render(Intrinsics.areEqual(state, "paused") ? AbstractStructureDecoder.describeInstallStatus(state) : AbstractStructureDecoder.describeTask(jobStatus.task), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262142);
                    Long total = jobStatus.bytesTotal;
                    Long done = jobStatus.bytesDone;
                    // Byte totals that are missing, or a total of zero or less, mean the progress
                    // cannot be computed. For example, total 0 with done 500 takes this side.
                    if (total == null || done == null || total <= 0L) {
                        // The indeterminate bar shows only while the job view is neither forgotten
                        // nor has lost its link. Otherwise an empty group with its own key is
                        // opened and closed, so the group sequence still differs between the two
                        // outcomes.
                        if (!jobView.forgotten && !jobView.linkLost) {
                            vj.startReplaceableGroup(60173041);
                            ProgressIndicators.linear(SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0f, vj, 6);
                            vj.end(false);
                        } else {
                            vj.startReplaceableGroup(60249921);
                            vj.end(false);
                        }
                    } else {
                        vj.startReplaceableGroup(59731911);
                        Context context = (Context) vj.consume(FormatSet.contextKey);
                        // Keyed on both byte counts, so a new ProgressLambda of kind 21 is built
                        // whenever either count moves. The bar reads its progress through that
                        // lambda.
                        boolean changed = vj.changed(done) | vj.changed(total);
                        Object lambda = vj.rememberedValue();
                        if (changed || lambda == sentinel) {
                            ProgressLambda l = new ProgressLambda((byte) 21);
                            l.first = done;
                            l.second = total;
                            VarHandle.storeStoreFence();
                            vj.updateRememberedValue(l);
                            lambda = l;
                        }
                        ProgressIndicators.linear((Function0) lambda, SizeModifiers.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0f, null, vj, 48);
                        // Both counts are formatted with the platform's short file size formatter
                        // and joined by " of ". For example, done 1,000,000 and total 4,000,000
                        // give two short sizes such as a 1 MB figure and a 4 MB figure.
                        TextRenderer.render(Formatter.formatShortFileSize(context, done) + " of " + Formatter.formatShortFileSize(context, total), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) vj.consume(local)).labelMedium, vj, 0, 0, 131070);
                        vj.end(false);
                    }
                } else {
                    vj.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                // Kind 2 is the log export screen. It uses the view model, an Android Context and
                // a MutableState holding LogsUiState, which is read afresh at each getValue call.
                final LogsViewModel model = (LogsViewModel) data;
                final Context context = (Context) item;
                final MutableState modelState = (MutableState) this.context;

                final PaddingValues boxScope = (PaddingValues) o0;
                final Composer vj = (Composer) o1;
                int flags = (Integer) o2;
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !vj.changed(boxScope) ? 2 : four;
                }
                if (vj.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Scope padding and full size are applied first, then a vertical scroll with a
                    // remembered scroll state, then 16 of inner padding, so the padding scrolls
                    // with the content.
                    Modifier padding = Modifiers.padding(
                            Modifiers.verticalScroll(Modifiers.padding(modifier, boxScope).then(SizeModifiers.FILL_MAX_SIZE),
                                    Modifiers.rememberScrollState(vj), true),
                            16.0f);
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(12.0f), PackageVerifier.alignStart, vj, 6);
                    int keyHash = Long.hashCode(vj.compositeKeyHash);
                    CompositionLocalMap local = vj.currentCompositionLocalMap();
                    Modifier wrap = Modifiers.materialize(vj, padding);
                    Base.companion.getClass();
                    vj.startReusableNode();
                    if (vj.inserting) {
                        vj.createNode(nr);
                    } else {
                        vj.useNode();
                    }
                    ComposeNodes.set(PackageVerifier.policyKey, vj, policy);
                    ComposeNodes.set(PackageVerifier.localsKey, vj, local);
                    ComposeNodes.set(PackageVerifier.hashKey, vj, keyHash);
                    Updater.updateKeyHash(vj);
                    ComposeNodes.set(PackageVerifier.modifierKey, vj, wrap);
                    TextStyle caption = ((Typography) vj.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                    CompositionLocal scope = ColorSchemeLocals.LOCAL_COLORS;
                    TextRenderer.render("The files go into a ZIP on this phone, which you can then send to whoever asked for them. Look through them first if you like: a log may say more about the car than you want to pass on.", null, ((ColorScheme) vj.consume(scope)).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, vj, 0, 0, 131066);
                    // The connect hint shows only while disconnected and while no ExportResult is
                    // held, so once an export result exists the hint stays hidden even when the
                    // link drops.
                    if (!((LogsUiState) modelState.getValue()).connected && !(((LogsUiState) modelState.getValue()).result instanceof ExportResult)) {
                        vj.startReplaceableGroup(-1459880920);
                        TextRenderer.render("Connect to the head unit to get its logs. Its agent has to be one that can send them.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 6, 0, 262142);
                        vj.end(false);
                    } else {
                        vj.startReplaceableGroup(-1459760795);
                        vj.end(false);
                    }
                    RefreshStatus status = ((LogsUiState) modelState.getValue()).status;
                    // Idle status opens an outer group and, inside it, one of two keyed groups:
                    // the connected side draws a spinner and the other side is empty. The two
                    // end(false) calls close the inner group and then the outer one.
                    if (status.equals(StatusIdle.INSTANCE)) {
                        vj.startReplaceableGroup(-1155464881);
                        if (((LogsUiState) modelState.getValue()).connected) {
                            vj.startReplaceableGroup(-1155464168);
                            ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, vj, 0, 63);
                        } else {
                            vj.startReplaceableGroup(-1459624891);
                        }
                        vj.end(false);
                        vj.end(false);
                    } else if (status instanceof StatusMessage) {
                        vj.startReplaceableGroup(-1459581398);
                        TextRenderer.render(((StatusMessage) status).text, null, ((ColorScheme) vj.consume(scope)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262138);
                        // The reload reference is rebuilt only when a different view model
                        // instance arrives.
                        boolean changed = vj.changedInstance(model);
                        Object lambda = vj.rememberedValue();
                        if (changed || lambda == sentinel) {
                            // The arguments are arity 0, receiver model, the owner class, the name
                            // "reload" and its JVM descriptor "reload()V", which marks a method
                            // with no parameters that returns void.
                            MethodRef l = new MethodRef(0, model, LogsViewModel.class, "reload", "reload()V", 0, (byte) 18);
                            vj.updateRememberedValue(l);
                            lambda = l;
                        }
                        AbstractStructureDecoder.drawSlider((Function0) ((FunctionBase) lambda), null, false, null, null, null, null, ObjectsUtil.reloadLabel, vj, 805306368, 510);
                        vj.end(false);
                    } else {
                        // Status values other than idle, message and ready reach
                        // Errors.noWhenBranchMatched. The empty group before it keeps starts and ends
                        // paired.
                        if (!(status instanceof StatusReady)) {
                            vj.startReplaceableGroup(-1155466865);
                            vj.end(false);
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        vj.startReplaceableGroup(-1155454913);
                        // A ready status hands the state, the status and the view model to
                        // showLogs.
                        HeadUnitScreenWidgets.showLogs((LogsUiState) modelState.getValue(), (StatusReady) status, model, vj, 584);
                        vj.end(false);
                    }
                    // The file section is drawn after every handled status. Its callback is a
                    // ReloadLambda of kind 0 that captures the Android Context and is rebuilt only
                    // when a different Context instance arrives.
                    LogsUiState value = (LogsUiState) modelState.getValue();
                    boolean changed = vj.changedInstance(context);
                    Object lambda = vj.rememberedValue();
                    if (changed || lambda == sentinel) {
                        ReloadLambda r = new ReloadLambda((byte) 0);
                        r.first = context;
                        VarHandle.storeStoreFence();
                        vj.updateRememberedValue(r);
                        lambda = r;
                    }
                    HeadUnitScreenWidgets.showFiles(value, model, (Function1) lambda, vj, 72);
                    // Closes the scrolling column node.
                    vj.end(true);
                } else {
                    vj.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                // Kind 3 is the pairing wizard. data is the view model, item is called by the done
                // button and context holds the PairingUiState.
                final PairingViewModel update = (PairingViewModel) data;
                final Function0 onDone = (Function0) item;
                final MutableState wizard = (MutableState) context;

                final PaddingValues boxScope = (PaddingValues) o0;
                final Composer vj = (Composer) o1;
                int flags = (Integer) o2;
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !vj.changed(boxScope) ? 2 : four;
                }
                if (vj.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier padding = Modifiers.padding(
                            Modifiers.verticalScroll(Modifiers.padding(modifier, boxScope).then(SizeModifiers.FILL_MAX_SIZE),
                                    Modifiers.rememberScrollState(vj), true),
                            16.0f);
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(16.0f), PackageVerifier.alignStart, vj, 6);
                    int hashCode = Long.hashCode(vj.compositeKeyHash);
                    CompositionLocalMap local = vj.currentCompositionLocalMap();
                    Modifier wrap = Modifiers.materialize(vj, padding);
                    Base.companion.getClass();
                    vj.startReusableNode();
                    if (vj.inserting) {
                        vj.createNode(nr);
                    } else {
                        vj.useNode();
                    }
                    ComposeNodes.set(PackageVerifier.policyKey, vj, policy);
                    ComposeNodes.set(PackageVerifier.localsKey, vj, local);
                    ComposeNodes.set(PackageVerifier.hashKey, vj, hashCode);
                    Updater.updateKeyHash(vj);
                    ComposeNodes.set(PackageVerifier.modifierKey, vj, wrap);
                    // The head unit name is read once and reused in the messages of every step.
                    String name = ((PairingUiState) wizard.getValue()).headUnitName;
                    // There are three outcomes. Before loading, a spinner shows. Once loaded with
                    // a null name, a not-found text shows. Otherwise the current step is drawn
                    // inside the group keyed 990826493, which is closed just before the column
                    // ends.
                    if (!((PairingUiState) wizard.getValue()).loaded) {
                        vj.startReplaceableGroup(170504736);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, vj, 0, 63);
                        vj.end(false);
                    } else if (name == null) {
                        vj.startReplaceableGroup(170506657);
                        TextRenderer.render("Head unit not found.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 6, 0, 262142);
                        vj.end(false);
                    } else {
                        vj.startReplaceableGroup(990826493);
                        // The steps handled are Connecting, EnterCode, Paired and Error. Any other
                        // step reaches Errors.noWhenBranchMatched after an empty group.
                        PairingStep step = ((PairingUiState) wizard.getValue()).step;
                        if (step.equals(StatusConnecting.INSTANCE)) {
                            vj.startReplaceableGroup(170510888);
                            Ui.loadingText("Connecting to the agent…", vj, 6);
                            vj.end(false);
                        } else if (step instanceof EnterCodeState) {
                            vj.startReplaceableGroup(170513614);
                            // The stale flag of the enter-code step is passed to the code form.
                            boolean stale = ((EnterCodeState) step).stale;
                            PairingUiState value = (PairingUiState) wizard.getValue();
                            // The two remember blocks below run in the same order on every pass.
                            // Each rememberedValue read is followed by at most one update, and
                            // both blocks are keyed on the view-model instance.
                            boolean changed = vj.changedInstance(update);
                            Object setCode = vj.rememberedValue();
                            if (changed || setCode == sentinel) {
                                // An arity-1 reference to setCode, taking the String typed into
                                // the code field.
                                ValueValidator validator = new ValueValidator(1, update, PairingViewModel.class, "setCode", "setCode(Ljava/lang/String;)V", 0, (byte) 27);
                                vj.updateRememberedValue(validator);
                                setCode = validator;
                            }
                            Function1 setter = (Function1) ((FunctionBase) setCode);
                            boolean changed1 = vj.changedInstance(update);
                            Object pair = vj.rememberedValue();
                            if (changed1 || pair == sentinel) {
                                // An arity-0 reference to pair(), used as the submit action of the
                                // code form.
                                MethodRef ref = new MethodRef(0, update, PairingViewModel.class, "pair", "pair()V", 0, (byte) 20);
                                vj.updateRememberedValue(ref);
                                pair = ref;
                            }
                            Ui.enterCode(name, stale, value, setter, ((Function0) ((FunctionBase) pair)), vj, 512);
                            vj.end(false);
                        } else if (step.equals(StatusOk.INSTANCE)) {
                            vj.startReplaceableGroup(991082119);
                            TextRenderer.render("This phone is paired with " + name + ".", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) vj.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, vj, 0, 0, 131070);
                            // For example, the name "Car" gives "It stays paired until its phones
                            // are forgotten on the car's screen, or Car is removed from this app."
                            TextRenderer.render(StringFormat.concat("It stays paired until its phones are forgotten on the car's screen, or ", name, " is removed from this app."), null, ((ColorScheme) vj.consume(ColorSchemeLocals.LOCAL_COLORS)).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262138);
                            // The done button calls the onDone callback taken from item, not a
                            // view-model method.
                            AbstractStructureDecoder.drawProgressBar(onDone, null, false, null, null, null, null, null, ViewFinder.doneLabel, vj, 805306368, 510);
                            vj.end(false);
                        } else {
                            if (!(step instanceof StatusError)) {
                                vj.startReplaceableGroup(170509477);
                                vj.end(false);
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            vj.startReplaceableGroup(991589930);
                            TextRenderer.render("The code from the car's screen goes to " + name + " over the app's link to it, and there is none now.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262142);
                            String errorMessage = ((StatusError) step).message;
                            // A null message opens the empty group 991745859. A message opens the
                            // group with the key one higher and draws the text in the error
                            // colour. The single end(false) after the if closes whichever group
                            // was opened.
                            if (errorMessage == null) {
                                vj.startReplaceableGroup(991745859);
                            } else {
                                vj.startReplaceableGroup(991745860);
                                TextRenderer.render(errorMessage, null, ((ColorScheme) vj.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262138);
                            }
                            vj.end(false);
                            boolean changed = vj.changedInstance(update);
                            Object connect = vj.rememberedValue();
                            if (changed || connect == sentinel) {
                                // The retry button calls connect() on the view model. Its
                                // reference is rebuilt only when a different view-model instance
                                // arrives.
                                MethodRef ref = new MethodRef(0, update, PairingViewModel.class, "connect", "connect()V", 0, (byte) 21);
                                vj.updateRememberedValue(ref);
                                connect = ref;
                            }
                            AbstractStructureDecoder.drawProgressBar((Function0) ((FunctionBase) connect), null, false, null, null, null, null, null, ViewFinder.connectLabel, vj, 805306368, 510);
                            vj.end(false);
                        }
                        // Closes the group keyed 990826493 that wraps the whole step dispatch.
                        vj.end(false);
                    }
                    vj.end(true);
                } else {
                    vj.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                // Kind 4 is the Bluetooth echo test. data is the permission launcher, item the
                // EchoModel and context the MutableState holding EchoState.
                final ResultLauncher permissions = (ResultLauncher) data;
                final EchoModel model = (EchoModel) item;
                final MutableState stateHolder = (MutableState) context;

                final PaddingValues boxScope = (PaddingValues) o0;
                final Composer vj = (Composer) o1;
                int flags = (Integer) o2;
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !vj.changed(boxScope) ? 2 : four;
                }
                if (vj.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier padding = Modifiers.padding(
                            Modifiers.verticalScroll(Modifiers.padding(modifier, boxScope).then(SizeModifiers.FILL_MAX_SIZE),
                                    Modifiers.rememberScrollState(vj), true),
                            16.0f);
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(16.0f), PackageVerifier.alignStart, vj, 6);
                    int keyHash = Long.hashCode(vj.compositeKeyHash);
                    CompositionLocalMap local = vj.currentCompositionLocalMap();
                    Modifier wrap = Modifiers.materialize(vj, padding);
                    Base.companion.getClass();
                    vj.startReusableNode();
                    if (vj.inserting) {
                        vj.createNode(nr);
                    } else {
                        vj.useNode();
                    }
                    ComposeNodes.set(PackageVerifier.policyKey, vj, policy);
                    ComposeNodes.set(PackageVerifier.localsKey, vj, local);
                    ComposeNodes.set(PackageVerifier.hashKey, vj, keyHash);
                    Updater.updateKeyHash(vj);
                    ComposeNodes.set(PackageVerifier.modifierKey, vj, wrap);
                    // This group encloses all content below the column node. It is closed by the
                    // end(false) just before the column's end(true).
                    vj.startReplaceableGroup(2047267218);
                    TextRenderer.render("Sends data to the echo service on the head unit over a Bluetooth serial link and checks what comes back. Start the echo tool on the head unit first.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) vj.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, vj, 0, 0, 131070);
                    // Before loading, only a permission prompt shows. Its action is a
                    // BluetoothConnectPermissionRequest of kind 2 that captures the launcher and
                    // is rebuilt when a different launcher instance arrives.
                    if (!((EchoState) stateHolder.getValue()).loaded) {
                        vj.startReplaceableGroup(2047563515);
                        boolean changed = vj.changedInstance(permissions);
                        Object lambda = vj.rememberedValue();
                        if (changed || lambda == sentinel) {
                            BluetoothConnectPermissionRequest l = new BluetoothConnectPermissionRequest((byte) 2);
                            l.permissionRequester = permissions;
                            VarHandle.storeStoreFence();
                            vj.updateRememberedValue(l);
                            lambda = l;
                        }
                        AbstractStructureDecoder.drawMessage((Function0) lambda, vj, 0);
                        vj.end(false);
                    } else {
                        // When loaded, an empty keyed group is opened and closed, and the device
                        // controls are then drawn directly inside the outer group.
                        vj.startReplaceableGroup(2047713431);
                        vj.end(false);
                        List devices = ((EchoState) stateHolder.getValue()).devices;
                        String selectedUuid = ((EchoState) stateHolder.getValue()).selectedUuid;
                        boolean changed = vj.changedInstance(model);
                        Object setter = vj.rememberedValue();
                        if (changed || setter == sentinel) {
                            // An arity-1 reference to selectDevice, called with the identifier the
                            // device list reports.
                            ValueValidator validator = new ValueValidator(1, model, EchoModel.class, "selectDevice", "selectDevice(Ljava/lang/String;)V", 0, (byte) 28);
                            vj.updateRememberedValue(validator);
                            setter = validator;
                        }
                        AbstractStructureDecoder.drawTextList(devices, selectedUuid, (Function1) ((FunctionBase) setter), vj, 0);
                        EchoState value = (EchoState) stateHolder.getValue();
                        boolean changed1 = vj.changedInstance(model);
                        Object setUuid = vj.rememberedValue();
                        if (changed1 || setUuid == sentinel) {
                            ValueValidator validator = new ValueValidator(1, model, EchoModel.class, "setUuid", "setUuid(Ljava/lang/String;)V", 0, (byte) 29);
                            vj.updateRememberedValue(validator);
                            setUuid = validator;
                        }
                        Function1 setUuidFn = (Function1) ((FunctionBase) setUuid);
                        boolean changed2 = vj.changedInstance(model);
                        Object setSize = vj.rememberedValue();
                        if (changed2 || setSize == sentinel) {
                            // An arity-1 reference whose descriptor takes an EchoSize and returns
                            // void. It is given to drawPairing together with the UUID setter.
                            MethodRef reference = new MethodRef(1, model, EchoModel.class, "setSize", "setSize(Lcom/renrabex/store/model/EchoSize;)V", 0, (byte) 0);
                            vj.updateRememberedValue(reference);
                            setSize = reference;
                        }
                        AbstractStructureDecoder.drawPairing(value, setUuidFn, (Function1) ((FunctionBase) setSize), vj, 0);
                        boolean changed3 = vj.changedInstance(model);
                        Object runEcho = vj.rememberedValue();
                        if (changed3 || runEcho == sentinel) {
                            MethodRef ref = new MethodRef(0, model, EchoModel.class, "runEcho", "runEcho()V", 0, (byte) 22);
                            vj.updateRememberedValue(ref);
                            runEcho = ref;
                        }
                        Function0 runEchoFn = (Function0) ((FunctionBase) runEcho);
                        EchoState value2 = (EchoState) stateHolder.getValue();
                        // The run button is enabled only when all four of these hold: the state is
                        // loaded, a device is selected, result() is null, and the outcome is not a
                        // ProgressState. For example, a null selectedUuid alone is enough to
                        // disable it.
                        AbstractStructureDecoder.drawProgressBar(runEchoFn, null, value2.loaded && value2.selectedUuid != null && value2.result() == null && !(value2.outcome instanceof ProgressState), null, null, null, null, null, CoroutineUtils.runLabel, vj, 805306368, 506);
                        // Shows whatever outcome the state holds, read again from the state here.
                        AbstractStructureDecoder.drawOperationState(((EchoState) stateHolder.getValue()).outcome, vj, 0);
                    }
                    vj.end(false);
                    vj.end(true);
                } else {
                    vj.skipToGroupEnd();
                }
                return unit;
            }

            case 5:
                return renderPairedDevices(o0, o1, o2);

            case 6:
                return renderEchoTest(o0, o1, o2);

            case 7: {
                // Kind 7 passes two callbacks and an action straight to SlotRow, with no node or
                // group of its own.
                final Function1 slotF = (Function1) item, slotS = (Function1) context;
                final Function0 onAction = (Function0) data;
                final LayoutScope wrap = (LayoutScope) o0;
                final Composer vj = (Composer) o1;
                final int flags = (Integer) o2;
                wrap.getClass();
                // The ternary yields the same boolean as the bare comparison: true unless bit 16
                // is set and bit 1 is clear.
                if (vj.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : noFlag)) {
                    SlotRow.render(slotF, onAction, slotS, null, vj, 0);
                } else {
                    vj.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                // Kind 8 draws an action card with the headline from data. The click handler from
                // item is given only while the state is not loaded, and null after that.
                final String headline = (String) data;
                final Function0 onClick = (Function0) item;
                final CatalogueUiState stateHolder = (CatalogueUiState) context;

                final LayoutScope layoutScope = (LayoutScope) o0;
                final Composer vj = (Composer) o1;
                int flags = (Integer) o2;
                layoutScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !vj.changed(layoutScope) ? 2 : four;
                }
                if (vj.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    FlowBuilders.actionCard(headline, LayoutScope.modifierOf(layoutScope), !stateHolder.loaded ? onClick : null, vj, 0);
                } else {
                    vj.skipToGroupEnd();
                }
                return unit;
            }

            case 9:
                return renderButton(o0, o1, o2);

            case 10:
                return renderAgentDetails(o0, o1, o2);

            case 11: {
                // Publishes the progress of a log transfer.
                final LinkRepository sharing = (LinkRepository) data;
                final String agentId = (String) item;
                final LogPullRequest files = (LogPullRequest) context;
                // The three arguments here are an Integer and two Longs rather than a scope, a
                // composer and flags. A null argument throws on unboxing.
                final int requestedItems = (Integer) o0;
                final long receivedItems = (Long) o1;
                final long totalItems = (Long) o2;

                MutableStateFlow shared = sharing.logTransfer;
                // The progress record combines the agent id, the requested count, the number of
                // files in the pull request, and the received and total counts.
                LogProgress result = new LogProgress(agentId, requestedItems, files.files.size(), receivedItems, totalItems);
                shared.getClass();
                // Replaces the flow's value outright, so the latest call wins and earlier progress
                // is not kept.
                shared.setValue(result);
                return unit;
            }

            case 12:
                return renderDownloadFiles(o0, o1, o2);

            default: {
                // The default kind summarises a transfer plan. item supplies the Context used for
                // size formatting and this.context supplies the name describer.
                final TransferPlan plan = (TransferPlan) data;
                final List entries = plan.entries;
                final Context context = (Context) item;
                final PackageNames statusText = (PackageNames) this.context;
                final ColumnScope columnScope = (ColumnScope) o0;
                final Composer vj = (Composer) o1;
                final int flags = (Integer) o2;
                columnScope.getClass();
                if (vj.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Numbering counter. It starts at 0 and the printed number is one higher, so
                    // the first entry reads "1. ...".
                    int step = 0;
                    long headBytes = plan.headUnitBytes, phoneBytes = plan.phoneBytes;
                    // An empty plan prints "Nothing." while a non-empty one opens an empty group.
                    // The end(false) after the if closes whichever group was opened.
                    if (entries.isEmpty()) {
                        vj.startReplaceableGroup(258781359);
                        TextRenderer.render("Nothing.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 6, 0, 262142);
                    } else {
                        vj.startReplaceableGroup(-567697085);
                    }
                    vj.end(false);
                    vj.startReplaceableGroup(258782655);
                    for (Object item : entries) {
                        int ordinal2 = step + 1;
                        // step turns negative only after the int counter has overflowed, i.e.
                        // after more than Integer.MAX_VALUE entries, and Kotlin's
                        // throwIndexOverflow then throws.
                        if (step < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FileEntry f = (FileEntry) item;
                        // Each line combines the entry name, the variant as described by
                        // statusText, the version and the entry state.
                        TextRenderer.render(ordinal2 + ". " + AbstractStructureDecoder.describeRemoveOrUpgrade(f.name, statusText.describe(f.variant), f.version, f.state), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262142);
                        step = ordinal2;
                    }
                    vj.end(false);
                    // Only a positive byte count is shown. Zero or a negative count opens an empty
                    // group instead, and the same holds for the head-unit line below.
                    if (phoneBytes > 0L) {
                        vj.startReplaceableGroup(258788782);
                        TextRenderer.render(StringFormat.concat("To transfer: ", Formatter.formatShortFileSize(context, phoneBytes)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262142);
                    } else {
                        vj.startReplaceableGroup(-567406429);
                    }
                    vj.end(false);
                    if (headBytes > 0L) {
                        vj.startReplaceableGroup(258792469);
                        TextRenderer.render(StringFormat.concat("On the head unit: ", Formatter.formatShortFileSize(context, headBytes)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262142);
                    } else {
                        vj.startReplaceableGroup(-567285405);
                    }
                    vj.end(false);
                    String restart = plan.restartKind;
                    // Throws NullPointerException on a null restart kind before the string switch,
                    // which would otherwise fail on null in the same way.
                    restart.getClass();
                    String restartNote;
                    // Only "hmi-restart" and "required" produce a note. Any other string, the
                    // empty one included, leaves restartNote null and draws nothing.
                    switch (restart) {
                        case "hmi-restart":
                            restartNote = "iDrive has to restart to finish";
                            break;
                        case "required":
                            restartNote = "The head unit has to reboot to finish";
                            break;
                        default:
                            restartNote = null;
                            break;
                    }
                    if (restartNote == null) {
                        vj.startReplaceableGroup(-567241882);
                    } else {
                        vj.startReplaceableGroup(-567241881);
                        // For example, "required" yields "The head unit has to reboot to finish.
                        // The app offers it once the job is done."
                        TextRenderer.render(restartNote.concat(". The app offers it once the job is done."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262142);
                    }
                    vj.end(false);
                } else {
                    vj.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Draws kind 12: the packages that must be downloaded, each with its size, then any download
     * error, then either a download button or a loading row. data is a PlanState, item an
     * InstallViewModel and this.context an Android Context.
     */
    private final Object renderDownloadFiles(Object o0, Object o1, Object o2) {
        final Object state = data;
        final InstallViewModel model = (InstallViewModel) item;
        final Context context = (Context) this.context;

        final ColumnScope columnScope = (ColumnScope) o0;
        final Composer vj = (Composer) o1;
        final int flags = (Integer) o2;
        columnScope.getClass();
        if (vj.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TextRenderer.render("These have to be on the phone before the head unit can be asked for a plan:", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 6, 0, 262142);

            vj.startReplaceableGroup(784763477);
            PlanState planState = (PlanState) state;
            ArrayList items = planState.items;
            // The count is read once before the loop, so the loop relies on the list not changing
            // size while it runs.
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                PlanItem item = (PlanItem) items.get(index);
                String name = item.pkg.name;
                PackageVersion version = item.version;
                String versionNumber = version.version;
                String size = Formatter.formatShortFileSize(context, version.size);
                // The nested concat builds, for example, "• maps 2.1 (3.4 MB)" from the name
                // "maps", the version "2.1" and a formatted size.
                TextRenderer.render(StringFormat.concat(StringFormat.concat("• ", name, " ", versionNumber, " ("), size, ")"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262142);
            }
            vj.end(false);

            String error = planState.error;
            // No error opens the empty group -1441953770. An error opens the group with the key
            // one higher and prints "The download failed: " followed by the message in the error
            // colour.
            if (error == null) {
                vj.startReplaceableGroup(-1441953770);
            } else {
                vj.startReplaceableGroup(-1441953769);
                TextRenderer.render("The download failed: ".concat(error), null, ((ColorScheme) vj.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 0, 0, 262138);
            }
            vj.end(false);

            // While no download is running, the button calls downloadMissing(). While one is
            // running, a loading row replaces the button.
            if (!planState.working) {
                vj.startReplaceableGroup(784774171);
                // The download reference is rebuilt only when a different view-model instance
                // arrives.
                boolean changed = vj.changedInstance(model);
                Object downloadMissing = vj.rememberedValue();
                if (changed || downloadMissing == ComposerSentinels.EMPTY) {
                    MethodRef ref = new MethodRef(0, model, InstallViewModel.class, "downloadMissing", "downloadMissing()V", 0, (byte) 16);
                    vj.updateRememberedValue(ref);
                    downloadMissing = ref;
                }
                AbstractStructureDecoder.drawProgressBar((Function0) ((FunctionBase) downloadMissing), null, false, null, null, null, null, null, CollectionSizes.downloadLabel, vj, 805306368, 510);
            } else {
                vj.startReplaceableGroup(784773201);
                CoroutineUtils.loadingRow("Downloading…", vj, 6);
            }
            vj.end(false);
        } else {
            vj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws kind 6: a padded column with a name field and one filter chip per EchoSize. data is
     * the EchoState, item receives edited text and context receives the chosen size.
     */
    private final Object renderEchoTest(Object o0, Object o1, Object o2) {
        final EchoState echo = (EchoState) data;
        final Function1 slotName = (Function1) item, slotDev = (Function1) context;
        final ColumnScope columnScope = (ColumnScope) o0;
        final Composer vj = (Composer) o1;
        final int flags = (Integer) o2;
        columnScope.getClass();
        if (vj.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier padding = Modifiers.padding(EmptyModifier.INSTANCE, 16.0f);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(8.0f), PackageVerifier.alignStart, vj, 6);
            int keyHash = Long.hashCode(vj.compositeKeyHash);
            CompositionLocalMap local = vj.currentCompositionLocalMap();
            Modifier wrap = Modifiers.materialize(vj, padding);
            Base.companion.getClass();
            vj.startReusableNode();
            if (vj.inserting) {
                vj.createNode(DeactivatableNode.factory);
            } else {
                vj.useNode();
            }
            ComposeNodes.set(PackageVerifier.policyKey, vj, policy);
            ComposeNodes.set(PackageVerifier.localsKey, vj, local);
            ComposeNodes.set(PackageVerifier.hashKey, vj, keyHash);
            Updater.updateKeyHash(vj);
            ComposeNodes.set(PackageVerifier.modifierKey, vj, wrap);
            TextRenderer.render("Test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) vj.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, vj, 6, 0, 131070);
            String name = echo.name;
            // The field's error flag and its supporting text both come from result(). A non-null
            // result sets the flag and is shown as the supporting text.
            boolean error = echo.result() != null;
            String result = echo.result();
            ComposableSlot error2;
            // With no result the supporting slot is null. With a result, a TextLambda of kind 6
            // carrying the text is wrapped as a remembered composable lambda under key
            // -1689529267.
            if (result == null) {
                vj.startReplaceableGroup(1681168256);
                vj.end(false);
                error2 = null;
            } else {
                vj.startReplaceableGroup(1681168257);
                TextLambda l = new TextLambda((byte) 6);
                l.text = result;
                VarHandle.storeStoreFence();
                error2 = ComposableLambdas.rememberComposableLambda(-1689529267, l, vj);
                vj.end(false);
            }
            TextFields.textField(name, slotName, SizeModifiers.FILL_MAX_WIDTH, false, null, CoroutineUtils.echoFieldLabel, null, error2, error, null, null, null, true, 0, 0, null, null, vj, 0x180180, 0xc00000, 0x7dcfb8);

            // The chips sit in a row node nested in the column. Group 133785715 then wraps the
            // chip loop and is closed before the row and the column.
            RowMeasurePolicy row = RowLayout.rowMeasurePolicy(AbstractStructureDecoder.createWeightSpec(8.0f), PackageVerifier.alignTop, vj, 6);
            int keyHash2 = Long.hashCode(vj.compositeKeyHash);
            CompositionLocalMap local2 = vj.currentCompositionLocalMap();
            Modifier wrap2 = Modifiers.materialize(vj, EmptyModifier.INSTANCE);
            vj.startReusableNode();
            if (vj.inserting) {
                vj.createNode(DeactivatableNode.factory);
            } else {
                vj.useNode();
            }
            ComposeNodes.set(PackageVerifier.policyKey, vj, row);
            ComposeNodes.set(PackageVerifier.localsKey, vj, local2);
            ComposeNodes.set(PackageVerifier.hashKey, vj, keyHash2);
            Updater.updateKeyHash(vj);
            ComposeNodes.set(PackageVerifier.modifierKey, vj, wrap2);
            vj.startReplaceableGroup(133785715);
            // One chip is drawn per constant, in declaration order. A chip is marked selected when
            // the state's selected value is that same constant.
            for (EchoSize predicate : EchoSize.values()) {
                boolean selected = echo.selected == predicate;
                // Keyed on the callback and the constant's ordinal, so each chip keeps its own
                // SwitchTask of kind 2. That task captures the callback and the constant it
                // selects.
                boolean changed = vj.changed(slotDev) | vj.changed(predicate.ordinal());
                Object connect = vj.rememberedValue();
                if (changed || connect == ComposerSentinels.EMPTY) {
                    SwitchTask task = new SwitchTask((byte) 2);
                    task.first = slotDev;
                    task.second = predicate;
                    VarHandle.storeStoreFence();
                    vj.updateRememberedValue(task);
                    connect = task;
                }
                Function0 select = (Function0) connect;
                // The chip label lambda is created anew on every pass and is handed to
                // rememberComposableLambda under a fixed key.
                SelectLambda l2 = new SelectLambda((byte) 28);
                l2.first = predicate;
                VarHandle.storeStoreFence();
                Chips.filterChip(selected, select, ComposableLambdas.rememberComposableLambda(2125027459, l2, vj), null, true, vj, 0x180);
            }
            // Closes, in order, the chip group, the row node and the column node.
            vj.end(false);
            vj.end(true);
            vj.end(true);
        } else {
            vj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws kind 5: a heading, a hint when there are no devices, and one selectable row per paired
     * device holding a radio button and a name. data is the device list, item the selection
     * callback and context the current address.
     */
    private final Object renderPairedDevices(Object o0, Object o1, Object o2) {
        // The four property keys are copied into locals once and reused by all three node blocks
        // below.
        final Function2 keyW = PackageVerifier.modifierKey, keyZ = PackageVerifier.hashKey, keyX = PackageVerifier.localsKey, keyY = PackageVerifier.policyKey;
        final List devices = (List) data;
        final String current = (String) context;
        final Function1 slotSelect = (Function1) item;
        final ColumnScope columnScope = (ColumnScope) o0;
        final Composer vj = (Composer) o1;
        final int flags = (Integer) o2;
        columnScope.getClass();
        if (vj.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier padding = Modifiers.padding(EmptyModifier.INSTANCE, 16.0f);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(8.0f), PackageVerifier.alignStart, vj, 6);
            int keyHash = Long.hashCode(vj.compositeKeyHash);
            CompositionLocalMap local = vj.currentCompositionLocalMap();
            Modifier wrap = Modifiers.materialize(vj, padding);
            Base.companion.getClass();
            vj.startReusableNode();
            if (vj.inserting) {
                vj.createNode(DeactivatableNode.factory);
            } else {
                vj.useNode();
            }
            ComposeNodes.set(keyY, vj, policy);
            ComposeNodes.set(keyX, vj, local);
            ComposeNodes.set(keyZ, vj, keyHash);
            Updater.updateKeyHash(vj);
            ComposeNodes.set(keyW, vj, wrap);

            TextRenderer.render("Paired device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) vj.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, vj, 6, 0, 131070);
            // An empty list adds the hint text and otherwise opens an empty group. Either way, the
            // device column below is still created, holding no rows in the empty case.
            if (devices.isEmpty()) {
                vj.startReplaceableGroup(-1719416777);
                TextRenderer.render("No paired devices. Switch Bluetooth on and pair the phone with the car.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 6, 0, 262142);
                vj.end(false);
            } else {
                vj.startReplaceableGroup(-1719310106);
                vj.end(false);
            }

            Modifier group = ComposeStateOps.withSemantics(EmptyModifier.INSTANCE, false, new CrossAxisData((byte) 15));
            ColumnMeasurePolicy policy2 = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, PackageVerifier.alignStart, vj, 0);
            int keyHash2 = Long.hashCode(vj.compositeKeyHash);
            CompositionLocalMap local2 = vj.currentCompositionLocalMap();
            Modifier wrap2 = Modifiers.materialize(vj, group);
            vj.startReusableNode();
            if (vj.inserting) {
                vj.createNode(DeactivatableNode.factory);
            } else {
                vj.useNode();
            }
            ComposeNodes.set(keyY, vj, policy2);
            ComposeNodes.set(keyX, vj, local2);
            ComposeNodes.set(keyZ, vj, keyHash2);
            Updater.updateKeyHash(vj);
            ComposeNodes.set(keyW, vj, wrap2);
            vj.startReplaceableGroup(-823232480);
            // The list is cast without a check, so an element that is not a PairedDevice throws
            // ClassCastException when the loop reaches it.
            for (PairedDevice device : (List<PairedDevice>) devices) {
                FillModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                // The comparison is null-safe: a null current address matches a device whose
                // address is also null.
                boolean enabled = Intrinsics.areEqual(device.address, current);
                DragHandler androidRectShape = new DragHandler(3);
                // Keyed on the callback and the device instance. The PairingLambda of kind 1
                // captures both and serves as the row's click action.
                boolean changed = vj.changed(slotSelect) | vj.changedInstance(device);
                Object select = vj.rememberedValue();
                if (changed || select == ComposerSentinels.EMPTY) {
                    PairingLambda pairing = new PairingLambda((byte) 1);
                    pairing.first = slotSelect;
                    pairing.second = device;
                    VarHandle.storeStoreFence();
                    vj.updateRememberedValue(pairing);
                    select = pairing;
                }
                Modifier selectable = Modifiers.paddingDefault(
                        Modifiers.selectable(fill, enabled, androidRectShape, ((Function0) select)),
                        0.0f, 4.0f, 1);
                VerticalAlignment vertical = PackageVerifier.alignCenterVertically;
                RowMeasurePolicy rowOf = RowLayout.rowMeasurePolicy(Arrangement.START, vertical, vj, 48);
                int keyHash3 = Long.hashCode(vj.compositeKeyHash);
                CompositionLocalMap local3 = vj.currentCompositionLocalMap();
                Modifier wrap3 = Modifiers.materialize(vj, selectable);
                Base.companion.getClass();
                vj.startReusableNode();
                if (vj.inserting) {
                    vj.createNode(DeactivatableNode.factory);
                } else {
                    vj.useNode();
                }
                ComposeNodes.set(keyY, vj, rowOf);
                ComposeNodes.set(keyX, vj, local3);
                ComposeNodes.set(keyZ, vj, keyHash3);
                Updater.updateKeyHash(vj);
                ComposeNodes.set(keyW, vj, wrap3);
                // The radio button repeats the same address comparison that sets the row's
                // selected state, so the two always agree.
                JsonObjects.radio(Intrinsics.areEqual(device.address, current), null, false, null, vj, 48);
                TextRenderer.render(device.name, Modifiers.paddingDefault(EmptyModifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, vj, 48, 0, 262140);
                // Closes this device's row node before the next device opens its own.
                vj.end(true);
            }
            // Closes the device-loop group, then the device column, then the outer padded column.
            vj.end(false);
            vj.end(true);
            vj.end(true);
        } else { vj.skipToGroupEnd(); }
        return Unit.INSTANCE;
    }

    /**
     * Draws kind 10: an outer column holding a row with an icon and two lines of text, followed by
     * an end-aligned button. data is the button action, item the AgentUpdate and context the label
     * of the unit that runs the agent.
     */
    private final Object renderAgentDetails(Object object, Object object2, Object object3) {
        final Function0 launch = (Function0) data;
        final AgentUpdate details = (AgentUpdate) item;
        final String label = (String) context;
        final ColumnScope scope = (ColumnScope) object;
        final Composer composer = (Composer) object2;
        final int flags = (Integer) object3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Modifier padding = Modifiers.padding(EmptyModifier.INSTANCE, 16.0f);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(12.0f), PackageVerifier.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap local = composer.currentCompositionLocalMap();
            Modifier wrap = Modifiers.materialize(composer, padding);
            Base.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(DeactivatableNode.factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(PackageVerifier.policyKey, composer, policy);
            ComposeNodes.set(PackageVerifier.localsKey, composer, local);
            ComposeNodes.set(PackageVerifier.hashKey, composer, keyHash);
            Updater.updateKeyHash(composer);
            ComposeNodes.set(PackageVerifier.modifierKey, composer, wrap);

            // keyHash, local and wrap are reused here for the row node, since the column's values
            // have already been stored on the column node.
            RowMeasurePolicy row = RowLayout.rowMeasurePolicy(AbstractStructureDecoder.createWeightSpec(12.0f), PackageVerifier.alignTop, composer, 6);
            keyHash = Long.hashCode(composer.compositeKeyHash);
            local = composer.currentCompositionLocalMap();
            wrap = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(DeactivatableNode.factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(PackageVerifier.policyKey, composer, row);
            ComposeNodes.set(PackageVerifier.localsKey, composer, local);
            ComposeNodes.set(PackageVerifier.hashKey, composer, keyHash);
            Updater.updateKeyHash(composer);
            ComposeNodes.set(PackageVerifier.modifierKey, composer, wrap);
            Icons.icon(Painters.painterResource(R.drawable.ic_download, composer), null, null, 0L, composer, 56, 12);

            ColumnMeasurePolicy policy2 = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(4.0f), PackageVerifier.alignStart, composer, 6);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap local2 = composer.currentCompositionLocalMap();
            Modifier wrap2 = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(DeactivatableNode.factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(PackageVerifier.policyKey, composer, policy2);
            ComposeNodes.set(PackageVerifier.localsKey, composer, local2);
            ComposeNodes.set(PackageVerifier.hashKey, composer, keyHash2);
            Updater.updateKeyHash(composer);
            ComposeNodes.set(PackageVerifier.modifierKey, composer, wrap2);
            TextRenderer.render(StringFormat.concat("Agent ", details.name, " is available"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, composer, 0, 0, 131070);
            // Throws NullPointerException on a null label before the StringBuilder reads it.
            label.getClass();

            Iterable entries = details.entries;
            // The initial capacity is the collection's size when entries is a Collection, and 10
            // otherwise.
            ArrayList details2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (DeferredItem pm : (Iterable<DeferredItem>) entries) {
                details2.add(pm.name + " " + pm.version);
            }
            String agent = details.agentName;
            String text = new StringBuilder(label).append(" runs agent ").append(agent).append(".").toString();
            // With no entries, the text ends after the agent sentence. One entry adds " X needs
            // the newer one." For example, three entries add "first and 2 more need the newer
            // one."
            switch (details2.size()) {
                case 0:
                    break;
                case 1: {
                    Object first = details2.get(0);
                    text = new StringBuilder(text).append(" ").append(first).append(" needs the newer one.").toString();
                    break;
                }
                default: {
                    Object first = details2.get(0);
                    int more = details2.size() - 1;
                    text = new StringBuilder(text).append(" ").append(first).append(" and ").append(more).append(" more need the newer one.").toString();
                    break;
                }
            }
            TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131070);
            // Closes the inner text column and then the row, so that the button below lands in the
            // outer column.
            composer.end(true);
            composer.end(true);
            // The alignment element carries alignEnd, which places the button at the end edge of
            // the outer column.
            HorizontalAlignElement align = new HorizontalAlignElement();
            align.horizontal = PackageVerifier.alignEnd;
            VarHandle.storeStoreFence();
            AbstractStructureDecoder.drawProgressBar(launch, align, false, null, null, null, null, null, ViewFinder.agentLabel, composer, 805306368, 508);
            // Closes the outer column node opened at the top of this method.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws kind 9: one agent row built from the AgentUpdate in data and the name in the Holdings
     * held in context. item is the callback that the row's click action wraps.
     */
    private final Object renderButton(Object object, Object object2, Object object3) {
        final AgentUpdate details = (AgentUpdate) data;
        final Holdings holdings = (Holdings) context;
        final Function1 callback = (Function1) item;
        final LayoutScope layoutScope = (LayoutScope) object;
        final Composer composer = (Composer) object2;
        final int flags = (Integer) object3;
        layoutScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String name = holdings.name;
            // Keyed only on the callback. The DeliveryLambda of kind 3 captures it and is rebuilt
            // only when the callback changes, while details and name are passed on directly.
            boolean changed = composer.changed(callback);
            Object button = composer.rememberedValue();
            if (changed || button == ComposerSentinels.EMPTY) {
                DeliveryLambda lambda = new DeliveryLambda((byte) 3);
                lambda.first = callback;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(lambda);
                button = lambda;
            }
            Function0 callback2 = (Function0) button;
            FlowBuilders.agentRow(details, name, callback2, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
