package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's Dialog: the content is composed as an overlay above the screen; a tap
 * outside it runs onDismissRequest (when there is one). The dialog is shown while the caller keeps
 * emitting it and closes when it stops.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** Dialog(onDismissRequest, content). */
    public static void dialog(Function0 onDismissRequest, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-2032877254);
        DeactivatableNode root = (DeactivatableNode) composer.remember(DeactivatableNode::new);
        root.onDismissRequest = onDismissRequest;
        root.setMeasurePolicy(BoxMeasurePolicy.DEFAULT);
        root.setModifier(EmptyModifier.INSTANCE);
        composer.composeOverlay(root, content, 0);
        composer.endRestartGroup();
    }

    /**
     * An AlertDialog (ComposeButtons.dialog) that asks to confirm: title and
     * text, then a text button with confirmLabel (onConfirm, while enabled) and one with
     * dismissLabel (onDismiss, also a tap outside) (ArityDispatcher's kinds other than 0 restart it).
     */
    public static void confirmDialog(ComposableSlot title, ComposableSlot text, ComposableSlot confirmLabel, ComposableSlot dismissLabel, boolean enabled,
            Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2032877255);
        ComposableSlot confirm = ComposableLambdas.rememberComposableLambda(-2032877256, (Function2) (c, f) -> {
            AbstractStructureDecoder.drawSpacedCard(onConfirm, null, enabled, null, null, null, confirmLabel, (Composer) c, 0, 0x7A);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ComposableSlot dismiss = ComposableLambdas.rememberComposableLambda(-2032877257, (Function2) (c, f) -> {
            AbstractStructureDecoder.drawSpacedCard(onDismiss, null, true, null, null, null, dismissLabel, (Composer) c, 0, 0x7E);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
        ComposeButtons.dialog(onDismiss, confirm, null, dismiss, title, text, Memos.resolve(ShapeToken.CornerExtraLarge, composer),
                Locals.currentColor(ColorRole.Surface, composer), colors.secondary, Locals.currentColor(ThemeDefaults.contentColor, composer),
                Locals.currentColor(ThemeDefaults.variantContentColor, composer), new DialogProperties(true), composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ArityDispatcher.restart((byte) 1, title, onConfirm, text, confirmLabel, dismissLabel, enabled, onDismiss, changed);
        }
    }
}
