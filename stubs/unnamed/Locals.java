/*
 * Gives the colour of a theme role, either from a scheme passed in or from the scheme the
 * composition provides.
 */
package unnamed;

/**
 * Material 3's colour-token lookups (ColorSchemeKt.fromToken and value(token) as Locals.colorFor /
 * currentColor): the colour of a role in a ColorScheme. The scheme itself is
 * ColorSchemeLocals.LOCAL_COLORS.
 */
public final class Locals {
    private Locals() {
    }

    public static long colorFor(ColorScheme scheme, ColorRole role) {
        switch (role) {
            case Background:
                return scheme.background;
            case Error:
                return scheme.errorText;
            case OnPrimary:
                return scheme.onPrimary;
            case OnSecondaryContainer:
                return scheme.onSecondaryContainer;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.mutedText;
            case Outline:
                return scheme.outline;
            case Primary:
                return scheme.primary;
            case SecondaryContainer:
                return scheme.secondaryContainer;
            case Surface:
                return scheme.surface;
            case SurfaceContainer:
                return scheme.surfaceContainer;
            // A role not listed here throws, unlike Material 3, whose token lookup covers every
            // colour token.
            default:
                throw new IllegalArgumentException("Unknown colour role " + role);
        }
    }

    public static long currentColor(ColorRole role, Composer composer) {
        return colorFor((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS), role);
    }
}
