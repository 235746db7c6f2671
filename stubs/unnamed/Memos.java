package unnamed;

/** Material 3's ShapeKeyTokens lookup (Memos.resolve = ShapesKt.getValue(key)): the shape a token names. */
public final class Memos {
    private Memos() {
    }

    public static Shape resolve(String key, Composer composer) {
        switch (key) {
            case "CornerFull":
                return Shape.PILL;
            case "CornerNone":
                return Shape.RECTANGLE;
            default:
                throw new IllegalArgumentException("Unknown shape token " + key);
        }
    }
}
