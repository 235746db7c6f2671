package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Content lambda for one job card: the job name and status text in a column, then buttons chosen
 * by connection status, a cancel button and an optional device list.
 */
public final class JobStatusContent implements ComposableFunction {
    public ActionLambda onRetry;
    public ContentSlot actionModifier;
    public Device job;
    public ContentSlot retryModifier;
    public ContentSlot cancelModifier;
    public ValidationState scope;
    public ConnectionUiState state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConnectionUiState uiState = state;
        ActionLambda retryAction = onRetry;
        ContentSlot actionSlot = actionModifier;
        Device job = this.job;
        ContentSlot retrySlot = retryModifier;
        ContentSlot cancelSlot = cancelModifier;
        ValidationState validationState = scope;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body runs unless the flags have bit value 16 set and bit value 1 clear. For example,
        // flags 16 skip, while 17 or 0 run.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Padding of 12 horizontally and 8 vertically is applied before the 240 width.
            UiModifier sizedModifier = SizeModifiers.width(Collections2.paddingSymmetric(root, 12.0f, 8.0f), 240.0f);
            LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, PackageVerifier.START_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            Source source = composer.currentLocals();
            UiModifier materialized = Factory.materialize(composer, sizedModifier);
            Base.INSTANCE.getClass();
            // Opens the column node, which stays open until end(true) after the status text, so
            // every button below is emitted after the column closes.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(DeactivatableNode.FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written in this order, and
            // updateKeyHash runs right after the hash is set.
            ComposeHelpers.set(PackageVerifier.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers.set(PackageVerifier.SET_LOCALS, composer, source);
            Integer hashValue = keyHash;
            ComposeHelpers.set(PackageVerifier.SET_KEY_HASH, composer, hashValue);
            ComposeHelpers.updateKeyHash(composer);
            ComposeHelpers.set(PackageVerifier.SET_MODIFIER, composer, materialized);
            String jobName = job.name;
            Scope typographyLocal = TypographyLocals.LOCAL;
            TextViews.text(jobName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
            String statusText = uiState.statusText;
            boolean jobRunning = uiState.jobRunning;
            List devices = uiState.devices;
            ConnectionStatus status = uiState.status;
            TextStyleSpec bodyStyle = ((TypographyStyles) composer.consume(typographyLocal)).bodyStyle;
            long color;
            // Each colour branch opens its own replace group, so a switch between failed and any
            // other status replaces the slot contents instead of reusing them.
            if (status == ConnectionStatus.FAILED) {
                composer.startReplaceGroup(112116476);
                color = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).error;
                composer.end(false);
            } else {
                composer.startReplaceGroup(112209073);
                color = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText;
                composer.end(false);
            }
            TextViews.text(statusText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            composer.end(true);
            FlowBuilders.divider(null, 0.0f, 0L, composer, 0);
            // Buttons by ordinal: 0 shows a retry button, 1 shows none, 2 shows the action button
            // plus a retry button, and 3 or 4 show a retry button only when retryAvailable is set.
            int ordinal = status.ordinal();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            // Any other ordinal closes an empty group and then throws, so nothing
                            // after this point runs for it.
                            composer.startReplaceGroup(1070217481);
                            composer.end(false);
                            Intrinsics.throwNoWhenBranchMatched();
                            return null;
                        }
                        composer.startReplaceGroup(1070243007);
                        if (uiState.retryAvailable) {
                            composer.startReplaceGroup(-1182182085);
                            ContentLambda retryLabel = new ContentLambda((byte) 17);
                            retryLabel.captured = uiState;
                            // The fence keeps the captured field write ordered before the lambda
                            // is passed on.
                            VarHandle.storeStoreFence();
                            ComposableBlock retryContent = ComposableLambdas.remember(1091203131, retryLabel, composer);
                            // The action is rebuilt only when retrySlot or the job changed or
                            // nothing is stored yet. Otherwise it keeps the validationState from
                            // the pass that built it.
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
                            Buttons.button(retryContent, (ActionLambda) remembered, null, false, null, null, composer, 6, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1181903395);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1182541840);
                        ComposableBlock actionContent = ComposableSingletons.ACTION_BUTTON_CONTENT;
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
                        Buttons.button(actionContent, (ActionLambda) remembered, null, false, null, null, composer, 6, 508);
                        ComposableBlock failedRetryContent = ComposableSingletons.FAILED_RETRY_BUTTON_CONTENT;
                        // Keyed on retryAction alone, because this action captures no slot or job.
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
                        Buttons.button(failedRetryContent, (ActionLambda) retryRemembered, null, false, null, null, composer, 6, 508);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1070226665);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1070219520);
                ComposableBlock retryContent = ComposableSingletons.RETRY_BUTTON_CONTENT;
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
                Buttons.button(retryContent, (ActionLambda) remembered, null, false, null, null, composer, 6, 508);
                composer.end(false);
            }
            ComposableBlock cancelContent = ComposableSingletons.CANCEL_BUTTON_CONTENT;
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
            Buttons.button(cancelContent, (ActionLambda) remembered, null, false, null, null, composer, 6, 508);
            // The divider and device buttons appear only when the device list is non-empty.
            if (!devices.isEmpty()) {
                composer.startReplaceGroup(-1181679327);
                FlowBuilders.divider(null, 0.0f, 0L, composer, 0);
                // Device buttons are disabled while a job runs or a connection is being set up
                boolean devicesEnabled = !jobRunning && status != ConnectionStatus.CONNECTING;
                composer.startReplaceGroup(1070268616);
                for (Device device : (List<Device>) devices) {
                    ContentLambda deviceLabel = new ContentLambda((byte) 15);
                    deviceLabel.captured = device;
                    VarHandle.storeStoreFence();
                    ComposableBlock deviceContent = ComposableLambdas.remember(1433620574, deviceLabel, composer);
                    // Each device gets its own remembered action, keyed by retrySlot and that
                    // device.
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
                    Buttons.button(deviceContent, (ActionLambda) deviceRemembered, null, devicesEnabled, null, null, composer, 6, 476);
                }
                composer.end(false);
                // The message names the job, not a device. A job named Printer gives "A job is
                // running on Printer."
                if (jobRunning) {
                    composer.startReplaceGroup(-1180995374);
                    String message = StringFormat.concat("A job is running on ", job.name, ".");
                    UiModifier messageModifier = Collections2.paddingSymmetric(root, 12.0f, 8.0f);
                    TextStyleSpec messageStyle = ((TypographyStyles) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                    TextViews.text(message, messageModifier, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 131064);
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
            // When skipped, nothing is emitted and the composer moves past the whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
