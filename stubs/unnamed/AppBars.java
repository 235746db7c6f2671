package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's TopAppBar (Dialogs.alertDialog with a title-first shape in
 * ConnectionSettingsContent): a 64 dp row of the navigation icon, the title in the title style
 * taking the remaining width, and the actions row. expandedHeight, window insets and colours are
 * taken as the compiled call passes them and not used.
 */
public final class AppBars {
    private AppBars() {
    }

    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1906353009);
        Modifier bar = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.FILL_MAX_WIDTH)
                .then(new SizeElement(Float.NaN, 64.0F, Float.NaN, 64.0F, true))
                .then(new BackgroundElement(Locals.currentColor(ColorRole.Surface, composer), Shape.RECTANGLE));
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.spacedBy(4.0F), VerticalAlignment.CENTER), Modifiers.padding(bar, 4.0F, 0.0F));
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, Modifiers.padding(new LayoutWeight(1.0F, true), 12.0F, 0.0F));
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        TextRenderer.provideStyle(typography.titleLarge, title, composer, 0);
        ToolkitNodes.end(composer);
        if (actions != null) {
            ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.START, VerticalAlignment.CENTER), EmptyModifier.INSTANCE);
            actions.invoke(LayoutScope.INSTANCE, composer, 6);
            ToolkitNodes.end(composer);
        }
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
