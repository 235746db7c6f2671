package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's TopAppBar (Dialogs.alertDialog with a title-first shape in
 * ConnectionSettingsContent): a 64 dp row of the navigation icon, the title in the title style
 * and the actions row; when the title doesn't fit beside them it goes on a line of its own under
 * them, as in Material's medium top app bar. expandedHeight, window insets and colours are taken
 * as the compiled call passes them and not used.
 */
public final class AppBars {
    private AppBars() {
    }

    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1906353009);
        Modifier bar = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.FILL_MAX_WIDTH)
                .then(new BackgroundElement(Locals.currentColor(ColorRole.Surface, composer), Shape.RECTANGLE));
        ToolkitNodes.start(composer, BAR, Modifiers.padding(bar, 4.0F, 0.0F));
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, EmptyModifier.INSTANCE);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        ToolkitNodes.end(composer);
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, Modifiers.padding(EmptyModifier.INSTANCE, 12.0F, 0.0F));
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        TextRenderer.provideStyle(typography.titleLarge, title, composer, 0);
        ToolkitNodes.end(composer);
        ToolkitNodes.start(composer, new RowMeasurePolicy(Arrangement.START, VerticalAlignment.CENTER), EmptyModifier.INSTANCE);
        if (actions != null) {
            actions.invoke(LayoutScope.INSTANCE, composer, 6);
        }
        ToolkitNodes.end(composer);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** The bar's navigation icon, title and actions: one 64 dp row, or the title under the others when it doesn't fit. */
    private static final MeasurePolicy BAR = (scope, measurables, constraints) -> {
        long loose = ConstraintsUtil.loosen(constraints);
        AbstractLayoutBox navigation = ((Measurable) measurables.get(0)).measure(loose);
        AbstractLayoutBox title = ((Measurable) measurables.get(1)).measure(loose);
        AbstractLayoutBox actions = ((Measurable) measurables.get(2)).measure(loose);
        int width = ConstraintsUtil.maxWidth(constraints);
        int row = scope.roundToPx(64.0F);
        boolean oneRow = navigation.measuredWidth + title.measuredWidth + actions.measuredWidth <= width;
        int height = oneRow ? row : row + title.measuredHeight + scope.roundToPx(16.0F);
        return scope.layout(width, height, java.util.Collections.emptyMap(), placement -> {
            PlacementScope at = (PlacementScope) placement;
            at.place(navigation, 0, (row - navigation.measuredHeight) / 2);
            at.place(actions, width - actions.measuredWidth, (row - actions.measuredHeight) / 2);
            at.place(title, oneRow ? navigation.measuredWidth : 0, oneRow ? (row - title.measuredHeight) / 2 : row);
            return Unit.INSTANCE;
        });
    };
}
