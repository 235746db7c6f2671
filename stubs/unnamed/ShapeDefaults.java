package unnamed;

/**
 * Stand-in for Material 3's ShapeDefaults: the corner sizes of the shape scale, in dp
 * (ShapeTokens' CornerExtraSmall to CornerExtraExtraLarge), in its declaration order.
 */
public final class ShapeDefaults {
    public static final Shape extraSmall = Shape.rounded(4.0F);
    public static final Shape small = Shape.rounded(8.0F);
    public static final Shape medium = Shape.rounded(12.0F);
    public static final Shape large = Shape.rounded(16.0F);
    public static final Shape largeIncreased = Shape.rounded(20.0F);
    public static final Shape extraLarge = Shape.rounded(28.0F);
    public static final Shape extraLargeIncreased = Shape.rounded(32.0F);
    public static final Shape extraExtraLarge = Shape.rounded(48.0F);

    private ShapeDefaults() {
    }
}
