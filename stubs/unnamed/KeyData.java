/*
 * Holds a rounded rectangle's edges and four packed corner radii with field-by-field equality and
 * hashing, but unlike Compose's RoundRect this stub has no derived members such as width, height
 * or a descriptive toString.
 */
package unnamed;

/**
 * Stand-in for Compose UI's RoundRect: left, top, right, bottom; then the corner radii (top-left,
 * top-right, bottom-right, bottom-left), each x and y float bits packed.
 */
public final class KeyData {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    public KeyData(float left, float top, float right, float bottom, long topLeftCornerRadius, long topRightCornerRadius,
            long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyData)) {
            return false;
        }
        KeyData k = (KeyData) o;
        return Float.compare(left, k.left) == 0 && Float.compare(top, k.top) == 0 && Float.compare(right, k.right) == 0 && Float.compare(bottom, k.bottom) == 0
                && topLeftCornerRadius == k.topLeftCornerRadius && topRightCornerRadius == k.topRightCornerRadius
                && bottomRightCornerRadius == k.bottomRightCornerRadius && bottomLeftCornerRadius == k.bottomLeftCornerRadius;
    }

    @Override
    public int hashCode() {
        int r = Float.hashCode(left);
        r = r * 31 + Float.hashCode(top);
        r = r * 31 + Float.hashCode(right);
        r = r * 31 + Float.hashCode(bottom);
        r = r * 31 + Long.hashCode(topLeftCornerRadius);
        r = r * 31 + Long.hashCode(topRightCornerRadius);
        r = r * 31 + Long.hashCode(bottomRightCornerRadius);
        return r * 31 + Long.hashCode(bottomLeftCornerRadius);
    }
}
