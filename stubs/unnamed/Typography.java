package unnamed;

/**
 * Stand-in for Material 3's Typography (nl2, TextStyles, TypographyStyles): the fifteen text styles
 * of the type scale, as plain constants (nl2's fields a to o in this order).
 */
public final class Typography {
    public final TextStyle displayLarge = new TextStyle(Colors.UNSPECIFIED, 57.0F, 400);
    public final TextStyle displayMedium = new TextStyle(Colors.UNSPECIFIED, 45.0F, 400);
    public final TextStyle displaySmall = new TextStyle(Colors.UNSPECIFIED, 36.0F, 400);
    public final TextStyle headlineLarge = new TextStyle(Colors.UNSPECIFIED, 32.0F, 400);
    public final TextStyle headlineMedium = new TextStyle(Colors.UNSPECIFIED, 28.0F, 400);
    public final TextStyle headlineSmall = new TextStyle(Colors.UNSPECIFIED, 24.0F, 400);
    public final TextStyle titleLarge = new TextStyle(Colors.UNSPECIFIED, 22.0F, 400);
    public final TextStyle titleMedium = new TextStyle(Colors.UNSPECIFIED, 16.0F, 500);
    public final TextStyle titleSmall = new TextStyle(Colors.UNSPECIFIED, 14.0F, 500);
    public final TextStyle bodyLarge = new TextStyle(Colors.UNSPECIFIED, 16.0F, 400);
    public final TextStyle bodyMedium = new TextStyle(Colors.UNSPECIFIED, 14.0F, 400);
    public final TextStyle bodySmall = new TextStyle(Colors.UNSPECIFIED, 12.0F, 400);
    public final TextStyle labelLarge = new TextStyle(Colors.UNSPECIFIED, 14.0F, 500);
    public final TextStyle labelMedium = new TextStyle(Colors.UNSPECIFIED, 12.0F, 500);
    public final TextStyle labelSmall = new TextStyle(Colors.UNSPECIFIED, 11.0F, 500);
}
