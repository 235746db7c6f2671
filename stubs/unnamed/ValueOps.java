package unnamed;

import kotlin.jvm.functions.Function3;

/** Material 3 pieces the app calls through ValueOps: ElevatedCard (renderSection) and BorderStroke (border). */
public final class ValueOps {
    private ValueOps() {
    }

    /**
     * ElevatedCard(modifier, shape, colors, elevation, content): content (a ColumnScope lambda) in a
     * column on the surface-container colour with 12 dp corners. Default-mask bits 1-3: shape,
     * colors, elevation (the stand-in toolkit draws no elevation).
     */
    public static void renderSection(Modifier modifier, Shape shape, ButtonColors colors, Object elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1179709405);
        Shape usedShape = (defaults & 2) != 0 || shape == null ? Shape.rounded(12.0F) : shape;
        long container = (defaults & 4) != 0 || colors == null ? Locals.currentColor(ColorRole.SurfaceContainer, composer) : colors.containerColor;
        Modifier card = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new BackgroundElement(container, usedShape));
        ToolkitNodes.start(composer, new ColumnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START), card);
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    /** BorderStroke(width, color). */
    public static BorderStroke border(float width, long color) {
        return new BorderStroke(width, color);
    }
}
