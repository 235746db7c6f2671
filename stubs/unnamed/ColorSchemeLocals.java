package unnamed;

/**
 * Stand-in for Material 3's LocalColorScheme (sr.a, ColorSchemeLocals.LOCAL_COLORS,
 * Locals.colorScheme): the colour scheme in force, by default the light one in plain constants.
 */
public final class ColorSchemeLocals {
    public static final CompositionLocal LOCAL_COLORS = new CompositionLocal(() -> {
        ColorScheme scheme = new ColorScheme();
        scheme.primary = Colors.PRIMARY;
        scheme.secondary = Colors.of(0xFF5B5D72);
        scheme.tertiary = Colors.of(0xFF77536D);
        scheme.accent = Colors.ACCENT;
        scheme.actionText = Colors.PRIMARY;
        scheme.errorText = Colors.ERROR;
        scheme.mutedText = Colors.ON_SURFACE_VARIANT;
        return scheme;
    });

    private ColorSchemeLocals() {
    }
}
