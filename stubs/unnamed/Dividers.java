package unnamed;

/**
 * Stand-in for Material 3's HorizontalDivider: a full-width line, thickness in dp (0 = 1 dp),
 * colour 0 or unspecified = outline.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(1562471785);
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.FILL_MAX_WIDTH);
        m = SizeModifiers.height(m, thickness == 0.0F ? 1.0F : thickness);
        // Colour 0 or unspecified becomes outline here; Material 3 uses the colour given, with
        // outline variant only as its default.
        long c = color == 0L || !Colors.isSpecified(color) ? Locals.currentColor(ColorRole.Outline, composer) : color;
        ToolkitNodes.start(composer, BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false), Modifiers.background(m, c, null));
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }
}
