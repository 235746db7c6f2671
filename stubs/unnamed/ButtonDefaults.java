/*
 * Builds button colour sets from the theme's current colours, disabled ones as onSurface at 12%
 * and 38% alpha.
 */
package unnamed;

/** Stand-in for Material 3's ButtonDefaults: paddings and the colour sets of the button kinds. */
public final class ButtonDefaults {
    public static final PaddingValues CONTENT_PADDING = new PaddingValues(24.0F, 8.0F, 24.0F, 8.0F);
    public static final PaddingValues TEXT_BUTTON_CONTENT_PADDING = new PaddingValues(12.0F, 8.0F, 12.0F, 8.0F);

    private ButtonDefaults() {
    }

    public static ButtonColors buttonColors(Composer composer) {
        return new ButtonColors(Locals.currentColor(ThemeDefaults.primaryColor, composer),
                Locals.currentColor(ThemeDefaults.onPrimaryColor, composer),
                Colors.withAlpha(Locals.currentColor(ThemeDefaults.onSurfaceColor, composer), 0.12F),
                Colors.withAlpha(Locals.currentColor(ThemeDefaults.onSurfaceColor, composer), 0.38F));
    }

    /** textButtonColors(contentColor = ...). */
    public static ButtonColors textButtonColors(long contentColor, Composer composer) {
        return new ButtonColors(Colors.TRANSPARENT,
                Colors.isSpecified(contentColor) ? contentColor : Locals.currentColor(ThemeDefaults.primaryColor, composer),
                Colors.TRANSPARENT, Colors.withAlpha(Locals.currentColor(ThemeDefaults.onSurfaceColor, composer), 0.38F));
    }
}
