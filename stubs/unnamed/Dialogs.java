package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's Dialog and Material 3's AlertDialog: the content is composed as an
 * overlay above the screen, on a rounded surface; a tap outside it runs onDismissRequest. The dialog
 * is shown while the caller keeps emitting it and closes when it stops.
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
        composer.composeOverlay(root, (c, flags) -> {
            Composer inner = (Composer) c;
            Modifier surface = Modifiers.padding(Modifiers.background(EmptyModifier.INSTANCE, Locals.currentColor(ColorRole.Surface, inner),
                    Memos.resolve(ShapeToken.CornerExtraLarge, inner)), 24.0F);
            ToolkitNodes.start(inner, BoxMeasurePolicy.DEFAULT, surface);
            content.invoke(inner, 0);
            ToolkitNodes.end(inner);
            return kotlin.Unit.INSTANCE;
        }, 0);
        composer.endRestartGroup();
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text): title, text and the
     * buttons in a column, the buttons in a row at the end.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton, Function2 title,
            Function2 text, Composer composer, int changed) {
        dialog(onDismissRequest, (c, flags) -> {
            Composer inner = (Composer) c;
            Typography typography = (Typography) inner.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
            ToolkitNodes.start(inner, new ColumnMeasurePolicy(Arrangement.spacedBy(16.0F), HorizontalAlignment.START), EmptyModifier.INSTANCE);
            if (title != null) {
                TextRenderer.provideStyle(typography.headlineSmall, title, inner, 0);
            }
            if (text != null) {
                inner.startProviders(new ProvidedValue[] {
                        TypographyLocals.LOCAL_CONTENT_COLOR.provides(Locals.currentColor(ThemeDefaults.variantContentColor, inner)),
                        TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.bodyMedium)});
                text.invoke(inner, 0);
                inner.endProviders();
            }
            ToolkitNodes.start(inner, new RowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER), EmptyModifier.INSTANCE);
            if (dismissButton != null) {
                dismissButton.invoke(inner, 0);
            }
            if (confirmButton != null) {
                confirmButton.invoke(inner, 0);
            }
            ToolkitNodes.end(inner);
            ToolkitNodes.end(inner);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
