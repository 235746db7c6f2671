package unnamed;

/**
 * Stand-in for Material 3's Shapes: the theme's shape scale, as LocalShapes (LOCAL) provides
 * it; its default (ValueFactory kind 15) takes ShapeDefaults'. Memos.resolve reads it.
 */
public final class Shapes {
    public static final CompositionLocal LOCAL = new CompositionLocal(new ValueFactory((byte) 15));

    public Shape extraSmall;
    public Shape small;
    public Shape medium;
    public Shape large;
    public Shape extraLarge;
    public Shape largeIncreased;
    public Shape extraLargeIncreased;
    public Shape extraExtraLarge;
}
