/*
 * A path command carrying one y value. equals uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f. Hashing uses only yOffset, so the int passed to the superclass takes part in
 * neither.
 */
package unnamed;

public final class VerticalToAction extends PathCommand {
    public float yOffset;

    public VerticalToAction(int i) {
        super(i);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VerticalToAction) {
            if (Float.compare(this.yOffset, ((VerticalToAction) other).yOffset) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.yOffset);
    }

    public final String toString() {
        return "VerticalTo(y=" + this.yOffset + ")";
    }
}
