package unnamed;

/** Material 3's ShapeKeyTokens lookup (Memos.resolve = ShapesKt.getValue(key)): the shape a token names. */
public final class Memos {
    private Memos() {
    }

    public static Shape resolve(ShapeToken key, Composer composer) {
        switch (key) {
            case CornerExtraLarge:
                return Shape.rounded(28.0F);
            case CornerFull:
                return Shape.PILL;
            case CornerNone:
                return Shape.RECTANGLE;
            default:
                throw new IllegalArgumentException("Unknown shape token " + key);
        }
    }
}
