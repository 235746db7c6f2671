package unnamed;

/**
 * Stand-in for Material 3's ShapeKeyTokens (ShapeToken, CornerShape, the shape key of Tokens): a
 * shape of the theme's shape scale, which Memos.resolve turns into a Shape.
 */
public enum ShapeToken {
    CornerExtraLarge,
    CornerFull,
    CornerNone
}
