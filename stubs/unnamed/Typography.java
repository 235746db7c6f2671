package unnamed;

/**
 * Stand-in for Material 3's Typography: the fifteen text styles
 * of the type scale (displayLarge to labelSmall), and their emphasized forms. The
 * default (LocalTypography's, ValueFactory kind 24) takes TypographyTokens', the emphasized the
 * same as the plain.
 */
public final class Typography {
    public TextStyle displayLarge;
    public TextStyle displayMedium;
    public TextStyle displaySmall;
    public TextStyle headlineLarge;
    public TextStyle headlineMedium;
    public TextStyle headlineSmall;
    public TextStyle titleLarge;
    public TextStyle titleMedium;
    public TextStyle titleSmall;
    public TextStyle bodyLarge;
    public TextStyle bodyMedium;
    public TextStyle bodySmall;
    public TextStyle labelLarge;
    public TextStyle labelMedium;
    public TextStyle labelSmall;
    public TextStyle displayLargeEmphasized;
    public TextStyle displayMediumEmphasized;
    public TextStyle displaySmallEmphasized;
    public TextStyle headlineLargeEmphasized;
    public TextStyle headlineMediumEmphasized;
    public TextStyle headlineSmallEmphasized;
    public TextStyle titleLargeEmphasized;
    public TextStyle titleMediumEmphasized;
    public TextStyle titleSmallEmphasized;
    public TextStyle bodyLargeEmphasized;
    public TextStyle bodyMediumEmphasized;
    public TextStyle bodySmallEmphasized;
    public TextStyle labelLargeEmphasized;
    public TextStyle labelMediumEmphasized;
    public TextStyle labelSmallEmphasized;
}
