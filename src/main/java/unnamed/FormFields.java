package unnamed;

import android.text.InputType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The head-unit form's fields: a
 * labelled single-line text field with its error below, and the Bluetooth device picker.
 */
public final class FormFields {
    private FormFields() {
    }

    /**
     * A text field labelled label showing value; error (or null) shows below it in the error
     * colour. keyboardType is Compose's KeyboardType (3 number, 5 URI; default-mask bit 3 leaves
     * it unset); edits go to onValueChange.
     */
    public static void textField(String label, String value, String error, int keyboardType, Function1 onValueChange, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1559339541);
        Function2 labelSlot = (c, flags) -> {
            TextRenderer.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        Function2 errorSlot = error == null ? null : (Function2) (c, flags) -> {
            TextRenderer.render(error, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        int type = (defaults & 8) != 0 ? 0 : keyboardType;
        Integer inputType = type == 3 ? (Integer) InputType.TYPE_CLASS_NUMBER : type == 5 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI : null;
        TextFields.textField(value, onValueChange, SizeModifiers.FILL_MAX_WIDTH, true, null, labelSlot, null, errorSlot, error != null, null, null,
                null, true, 1, 1, inputType, null, composer, 0, 0, 0);
        composer.endRestartGroup();
    }

    /**
     * The Bluetooth device picker: shows device's name (or that none is picked); a tap runs onPick
     * and opens the list of callbacks' paired devices, a choice goes to onSelect.
     */
    public static void dropdown(SettingsCallbacks callbacks, PairedDevice device, Function0 onPick, Function1 onSelect, Composer composer,
            int changed) {
        composer.startRestartGroup(-1250932617);
        MutableState expanded = (MutableState) composer.remember(() -> MutableState.mutableStateOf(Boolean.FALSE));
        long container = Locals.currentColor(ColorRole.SurfaceContainer, composer);
        Modifier field = Modifiers.padding(Modifiers.clickable(Modifiers.background(SizeModifiers.FILL_MAX_WIDTH, container,
                Shape.rounded(4.0F)), true, () -> {
                    onPick.invoke();
                    expanded.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }), 16.0F, 12.0F);
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, field);
        TextRenderer.render(device == null ? "No car picked" : device.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ToolkitNodes.end(composer);
        Menus.dropdownMenu((Boolean) expanded.getValue(), () -> {
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, (scope, c, flags) -> {
            Composer inner = (Composer) c;
            if (callbacks.pairedDevices != null) {
                for (Object item : callbacks.pairedDevices) {
                    PairedDevice paired = (PairedDevice) item;
                    inner.startMovableGroup(-1087561322, paired.address);
                    Menus.dropdownMenuItem((Function2) (c2, f2) -> {
                        TextRenderer.render(paired.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, () -> {
                        expanded.setValue(Boolean.FALSE);
                        onSelect.invoke(paired);
                        return Unit.INSTANCE;
                    }, null, true, null, null, inner, 0, 508);
                    inner.end(false);
                }
            }
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endRestartGroup();
    }
}
