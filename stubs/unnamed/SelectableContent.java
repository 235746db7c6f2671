package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's chip content (SelectableContent.draw, ChipContent), which a chip's
 * SelectableColorContent draws with the colours of its state: a row at least minHeight high, on the
 * container colour within the outline colour, padded, holding the leading content (if any) and the
 * content, in the content colour and the text style.
 */
public final class SelectableContent {
    private SelectableContent() {
    }

    public static void draw(Function2 content, TextStyle textStyle, long containerColor, Function2 leading, long contentColor, long outlineColor,
            float minHeight, PaddingValues padding, Composer composer, int changed) {
        composer.startRestartGroup(1526212734);
        Shape shape = Shape.rounded(8.0F);
        Modifier chip = Modifiers.border(EmptyModifier.INSTANCE.then(new SizeElement(Float.NaN, minHeight, Float.NaN, Float.NaN, true))
                .then(new BackgroundElement(containerColor, shape)), 1.0F, outlineColor, shape);
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER), Modifiers.padding(chip, padding));
        TextStyle merged = ((TextStyle) composer.consume(TypographyLocals.LOCAL_TEXT_STYLE)).merge(textStyle);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(contentColor),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(merged)});
        composer.startReplaceGroup(leading == null ? 0 : 1);
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        composer.end(false);
        content.invoke(composer, 0);
        composer.endProviders();
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
