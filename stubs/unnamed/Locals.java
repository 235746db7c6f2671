package unnamed;

/**
 * Material 3's colour-token lookups (ColorSchemeKt.fromToken and value(token) as Locals.colorFor /
 * currentColor): the colour of a role in a ColorScheme. The scheme itself is
 * ColorSchemeLocals.LOCAL_COLORS.
 */
public final class Locals {
    private Locals() {
    }

    public static long colorFor(ColorScheme scheme, String token) {
        switch (token) {
            case "Primary":
                return scheme.primary;
            case "OnPrimary":
                return Colors.ON_PRIMARY;
            case "OnSurface":
                return Colors.ON_SURFACE;
            case "Outline":
                return Colors.OUTLINE;
            case "OnSurfaceVariant":
                return Colors.ON_SURFACE_VARIANT;
            case "Error":
                return Colors.ERROR;
            default:
                throw new IllegalArgumentException("Unknown colour token " + token);
        }
    }

    public static long currentColor(String token, Composer composer) {
        return colorFor((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS), token);
    }
}
