package unnamed;

/** Material 3's OutlinedButtonTokens as the app's outlined button reads them. */
public final class ShapeTokens {
    public static final ColorRole contentColor = ColorRole.Primary;
    public static final ColorRole disabledContentColor = ColorRole.OnSurface;
    public static final float disabledContentAlpha = 0.38F;
    public static final ColorRole outlineColor = ColorRole.Outline;

    private ShapeTokens() {
    }
}
