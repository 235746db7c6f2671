package unnamed;

/** Material 3's OutlinedButtonTokens as the first commit's outlined button reads them. */
public final class ShapeTokens {
    public static final String contentColor = "Primary";
    public static final String disabledContentColor = "OnSurface";
    public static final float disabledContentAlpha = 0.38F;
    public static final String outlineColor = "Outline";

    private ShapeTokens() {
    }
}
