package unnamed;

/**
 * Material 3's ShapeKeyTokens lookup (Memos.resolve = ShapesKt.getValue(key)): the shape a token
 * names, from the theme's Shapes in force (Shapes.LOCAL) where the scale has it.
 */
public final class Memos {
    private Memos() {
    }

    public static Shape resolve(ShapeToken key, Composer composer) {
        switch (key) {
            case CornerExtraLarge:
                return ((Shapes) composer.consume(Shapes.LOCAL)).extraLarge;
            case CornerFull:
                return Shape.PILL;
            case CornerNone:
                return Shape.RECTANGLE;
            default:
                throw new IllegalArgumentException("Unknown shape token " + key);
        }
    }
}
