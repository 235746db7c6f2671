package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's FilterChip with a leading icon as the first commit calls it (sg1.b, in a
 * row: scope, selected, onClick, label, modifier, enabled, leadingIcon, then two chip settings the
 * stand-in doesn't use): a rounded, clickable chip, filled when selected, icon before label.
 */
public final class sg1 {
    private sg1() {
    }

    public static void b(LayoutScope scope, boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, boolean unusedSetting, Object unusedColors, Composer composer, int changed) {
        composer.startRestartGroup(-1034716472);
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new SizeElement(Float.NaN, 32.0F, Float.NaN, Float.NaN, true))
                .then(new BackgroundElement(Locals.currentColor(selected ? ColorRole.SecondaryContainer : ColorRole.SurfaceContainer, composer),
                        Shape.rounded(8.0F)))
                .then(new ClickableElement(enabled, onClick));
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER), Modifiers.padding(m, 8.0F, 6.0F));
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startProviders(new ProvidedValue[] {TypographyLocals.LOCAL_CONTENT_COLOR.provides(
                Locals.currentColor(selected ? ColorRole.OnSecondaryContainer : ColorRole.OnSurfaceVariant, composer)),
                TypographyLocals.LOCAL_TEXT_STYLE.provides(typography.labelLarge)});
        leadingIcon.invoke(composer, 0);
        label.invoke(composer, 0);
        composer.endProviders();
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
