/*
 * Renders a job's menu. It starts with a padded column 240 wide that holds the job name and its
 * status text. Then come a divider and menu items picked by the connection status, a cancel item,
 * and, when devices exist, one item per device plus a note while a job runs. Every click action is
 * a small object remembered in the composer and rebuilt only when its slot or the job or device
 * instance changes. Each action holds the shared MutableState from scope, and the status-dependent
 * items sit in keyed replace groups.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class JobStatusContent implements Function3 {
    /**
     * Used by the retry items shown for status ordinals 0 and 2.
     */
    public Function0 onRetry;
    /**
     * Slot for the first item shown when the status ordinal is 2.
     */
    public Function1 actionModifier;
    public UnitRow job;
    /**
     * Shared by the retry item of ordinals 3 and 4 and by every device item.
     */
    public Function1 retryModifier;
    public Function1 cancelModifier;
    /**
     * Stored as state in every action object created below.
     */
    public MutableState scope;
    /**
     * Supplies the status text, status, running flag, device list and retry availability.
     */
    public ConnectionUiState state;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConnectionUiState uiState = state;
        Function0 retryAction = onRetry;
        Function1 actionSlot = actionModifier;
        UnitRow job = this.job;
        Function1 retrySlot = retryModifier;
        Function1 cancelSlot = cancelModifier;
        MutableState validationState = scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // scopeArg is never read, so no change bits are computed for it; shouldExecute decides
        // from bit 0 and whether intValue & 17 differs from 16.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier sizedModifier = SizeModifiers.width(Modifiers.padding(root, 12.0f, 8.0f), 240.0f);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap source = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, sizedModifier);
            Base.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(DeactivatableNode.factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, source);
            Integer hashValue = keyHash;
            ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            Updater.updateKeyHash(composer);
            ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String jobName = job.name;
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextRenderer.render(jobName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 131070);
            String statusText = uiState.statusText;
            boolean jobRunning = uiState.jobRunning;
            List devices = uiState.devices;
            LinkPhase status = uiState.status;
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            long color;
            // Only the FAILED status gets the error color; every other status uses the muted text
            // color.
            if (status == LinkPhase.FAILED) {
                composer.startReplaceGroup(112116476);
                color = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText;
                composer.end(false);
            } else {
                composer.startReplaceGroup(112209073);
                color = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText;
                composer.end(false);
            }
            TextRenderer.render(statusText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Closes the column here, so the divider and every menu item that follows are emitted
            // after the column, not inside it.
            composer.end(true);
            Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0);
            // Ordinals pick the items: 0 gives a retry item, 1 gives nothing, 2 gives an action
            // item and a failed-retry item, and 3 or 4 give a retry item only if retryAvailable.
            // Any other ordinal ends an empty group and calls Errors.noWhenBranchMatched.
            int ordinal = status.ordinal();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            composer.startReplaceGroup(1070217481);
                            composer.end(false);
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        composer.startReplaceGroup(1070243007);
                        // The label lambda captures uiState and is remembered under a fixed key,
                        // then paired with a DeviceSlotAction that targets the job.
                        if (uiState.retryAvailable) {
                            composer.startReplaceGroup(-1182182085);
                            ContentLambda retryLabel = new ContentLambda((byte) 17);
                            retryLabel.captured = uiState;
                            VarHandle.storeStoreFence();
                            ComposableSlot retryContent = ComposableLambdas.rememberComposableLambda(1091203131, retryLabel, composer);
                            // A fresh action is built when retrySlot or the job instance changed,
                            // or nothing is stored yet; otherwise the remembered one is used.
                            boolean changed = composer.changed(retrySlot) | composer.changedInstance(job);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                DeviceSlotAction action = new DeviceSlotAction((byte) 0);
                                remembered = action;
                                action.slot = retrySlot;
                                action.device = job;
                                action.state = validationState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(remembered);
                            }
                            Menus.dropdownMenuItem(retryContent, (Function0) remembered, null, false, null, null, composer, 6, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1181903395);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1182541840);
                        ComposableSlot actionContent = ComposableSingletons.ACTION_BUTTON_CONTENT;
                        boolean changed = composer.changed(actionSlot) | composer.changedInstance(job);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            DeviceSlotAction action = new DeviceSlotAction((byte) 3);
                            remembered = action;
                            action.slot = actionSlot;
                            action.device = job;
                            action.state = validationState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        Menus.dropdownMenuItem(actionContent, (Function0) remembered, null, false, null, null, composer, 6, 508);
                        // This branch remembers two actions in a fixed order, the action item's
                        // first and then the retry callback, which is rebuilt only when onRetry
                        // changes.
                        ComposableSlot failedRetryContent = ComposableSingletons.FAILED_RETRY_BUTTON_CONTENT;
                        boolean retryChanged = composer.changed(retryAction);
                        Object retryRemembered = composer.rememberedValue();
                        if (retryChanged || retryRemembered == empty) {
                            CallbackAction callbackAction = new CallbackAction((byte) 1);
                            retryRemembered = callbackAction;
                            callbackAction.callback = retryAction;
                            callbackAction.state = validationState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(retryRemembered);
                        }
                        Menus.dropdownMenuItem(failedRetryContent, (Function0) retryRemembered, null, false, null, null, composer, 6, 508);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1070226665);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1070219520);
                ComposableSlot retryContent = ComposableSingletons.RETRY_BUTTON_CONTENT;
                boolean retryChanged = composer.changed(retryAction);
                Object remembered = composer.rememberedValue();
                if (retryChanged || remembered == empty) {
                    CallbackAction callbackAction = new CallbackAction((byte) 0);
                    remembered = callbackAction;
                    callbackAction.callback = retryAction;
                    callbackAction.state = validationState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                Menus.dropdownMenuItem(retryContent, (Function0) remembered, null, false, null, null, composer, 6, 508);
                composer.end(false);
            }
            // The cancel item follows every status branch that returns normally; its action is
            // rebuilt when cancelSlot or the job instance changes.
            ComposableSlot cancelContent = ComposableSingletons.CANCEL_BUTTON_CONTENT;
            boolean changed = composer.changed(cancelSlot) | composer.changedInstance(job);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                DeviceSlotAction action = new DeviceSlotAction((byte) 1);
                remembered = action;
                action.slot = cancelSlot;
                action.device = job;
                action.state = validationState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            Menus.dropdownMenuItem(cancelContent, (Function0) remembered, null, false, null, null, composer, 6, 508);
            // With an empty device list only an empty group is written, so neither the device
            // items nor the running note appear.
            if (!devices.isEmpty()) {
                composer.startReplaceGroup(-1181679327);
                Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0);
                // Device buttons are disabled while a job runs or a connection is being set up
                boolean devicesEnabled = !jobRunning && status != LinkPhase.CONNECTING;
                composer.startReplaceGroup(1070268616);
                // Each device gets a remembered label that captures it and an action that pairs
                // retrySlot with that device; all device items share the devicesEnabled flag.
                for (UnitRow device : (List<UnitRow>) devices) {
                    ContentLambda deviceLabel = new ContentLambda((byte) 15);
                    deviceLabel.captured = device;
                    VarHandle.storeStoreFence();
                    ComposableSlot deviceContent = ComposableLambdas.rememberComposableLambda(1433620574, deviceLabel, composer);
                    boolean deviceChanged = composer.changed(retrySlot) | composer.changedInstance(device);
                    Object deviceRemembered = composer.rememberedValue();
                    if (deviceChanged || deviceRemembered == empty) {
                        DeviceSlotAction action = new DeviceSlotAction((byte) 2);
                        deviceRemembered = action;
                        action.slot = retrySlot;
                        action.device = device;
                        action.state = validationState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(deviceRemembered);
                    }
                    Menus.dropdownMenuItem(deviceContent, (Function0) deviceRemembered, null, devicesEnabled, null, null, composer, 6, 476);
                }
                composer.end(false);
                // Example: a job named "Sync" with a job running shows "A job is running on Sync."
                // in muted body text below the device items.
                if (jobRunning) {
                    composer.startReplaceGroup(-1180995374);
                    String message = StringFormat.concat("A job is running on ", job.name, ".");
                    Modifier messageModifier = Modifiers.padding(root, 12.0f, 8.0f);
                    TextStyle messageStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                    TextRenderer.render(message, messageModifier, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1180655459);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1180637603);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
