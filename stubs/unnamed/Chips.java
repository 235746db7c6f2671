package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's FilterChip(selected, onClick, label, modifier, enabled): a rounded,
 * clickable chip whose label row gets the label text style; selected chips are filled with the
 * secondary container colour.
 */
public final class Chips {
    private Chips() {
    }

    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Composer composer,
            int changed) {
        composer.startRestartGroup(-1711985619);
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new SizeElement(Float.NaN, 32.0F, Float.NaN, Float.NaN, true))
                .then(new BackgroundElement(Locals.currentColor(selected ? ColorRole.SecondaryContainer : ColorRole.SurfaceContainer, composer),
                        Shape.rounded(8.0F)))
                .then(new ClickableElement(enabled, onClick));
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.CENTER, VerticalAlignment.CENTER), Modifiers.padding(m, 12.0F, 6.0F));
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(
                Locals.currentColor(selected ? ColorRole.OnSecondaryContainer : ColorRole.OnSurfaceVariant, composer)),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.labelLarge)});
        label.invoke(composer, 0);
        composer.endProviders();
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
