package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The pairing screen's own composables (ScreenLambda kind 3): the waiting row and the code entry. */
public final class Ui {
    private Ui() {
    }

    /** A spinner with text beside it. */
    public static void loadingText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1949151911);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(12.0F), VerticalAlignment.CENTER, composer, 0), EmptyModifier.INSTANCE);
        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /**
     * The code entry: asks for the code the head unit called name shows (and says why when it no
     * longer knows this phone: stale), the six-digit field (setCode), the error of the last try, and
     * "Pair" (pair; UpdateActionContent kind 18) once six digits are in and no try runs.
     */
    public static void enterCode(String name, boolean stale, PairingUiState state, Function1 setCode, Function0 pair, Composer composer, int changed) {
        composer.startRestartGroup(-270365419);
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(12.0F), HorizontalAlignment.START, composer, 0), SizeModifiers.FILL_MAX_WIDTH);
        String ask = "Enter the code that " + name + " shows on the car's screen.";
        if (stale) {
            ask = name + " no longer knows this phone. Start pairing on the car's screen again, then " + ask.substring(0, 1).toLowerCase() + ask.substring(1);
        }
        TextRenderer.render(ask, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        String code = state.code == null ? "" : state.code;
        TextFields.textField(code, setCode, SizeModifiers.FILL_MAX_WIDTH, !state.working, null, LabelLambdas.label(-1645238127, "Code"), null, null,
                state.error != null, null, null, null, true, 1, 1, android.text.InputType.TYPE_CLASS_NUMBER, null, composer, 0, 0, 0);
        if (state.error != null) {
            TextRenderer.render(state.error, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        AbstractStructureDecoder.drawProgressBar(pair, null, !state.working, null, null, null, null, null, new ComposableSlot(-1234471690, false, new UpdateActionContent((byte) 18)),
                composer, 0, 0x1FA);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
