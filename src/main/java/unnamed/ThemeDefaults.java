/*
 * Default color roles and a height of 40 for a themed component. onSurfaceColor copies
 * contentColor, so both are OnSurface.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final float defaultHeight;
    public static final ColorRole contentColor = ColorRole.OnSurface;
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
    public static final ColorRole onSurfaceColor = contentColor;
    public static final ColorRole variantContentColor = ColorRole.OnSurfaceVariant;

    static {
        Dp.of(2.0F);

        ShapeToken shape = ShapeToken.CornerExtraLarge;
        // Stored as a plain 40, not passed through Dp.of.
        defaultHeight = 40.0f;

    }
}
