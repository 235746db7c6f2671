package unnamed;

/** Material 3 token values the app's buttons read (Tokens): the button shape key and the outline width (dp). */
public final class Tokens {
    public static final ShapeToken shapeKey = ShapeToken.CornerFull;
    public static final float borderWidth = 1.0F;

    private Tokens() {
    }
}
