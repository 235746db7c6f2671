package unnamed;

/**
 * Stand-in for Compose UI's Shape as the toolkit draws it: a rectangle with rounded corners of
 * cornerRadius dp (0 a plain rectangle, 50 % a pill when percent is set).
 */
public final class Shape {
    public static final Shape RECTANGLE = new Shape(0.0F, false);
    public static final Shape PILL = new Shape(50.0F, true);

    public final float cornerRadius;
    public final boolean percent;

    public Shape(float cornerRadius, boolean percent) {
        this.cornerRadius = cornerRadius;
        this.percent = percent;
    }

    /** RoundedCornerShape(dp). */
    public static Shape rounded(float dp) {
        return new Shape(dp, false);
    }

    /** The corner radius in px for a box of the given size. */
    public float radiusPx(float density, int width, int height) {
        if (percent) {
            return Math.min(width, height) * cornerRadius / 100.0F;
        }
        return cornerRadius * density;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Shape && ((Shape) o).cornerRadius == cornerRadius && ((Shape) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerRadius) * 2 + (percent ? 1 : 0);
    }
}
