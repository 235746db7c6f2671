/*
 * Value type for a path command with two coordinate pairs. Fields are compared with Float.compare,
 * so NaN equals NaN and 0.0 differs from -0.0. hashCode folds the same four fields with multiplier
 * 31, which keeps it consistent with equals.
 */
package unnamed;

public final class QuadTo extends PathCommand {
    public float x1;
    public float y1;
    public float x2;
    public float y2;

    public QuadTo(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object candidate) {
        if (this == candidate) {
            return true;
        }
        if (!(candidate instanceof QuadTo)) {
            return false;
        }
        QuadTo other = (QuadTo) candidate;
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, other.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y2) + StringFormat.mixFloat(this.x2, StringFormat.mixFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float x1 = this.x1;
        float y1 = this.y1;
        float x2 = this.x2;
        float y2 = this.y2;
        // Example: 1, 2, 3 and 4 print as "QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0)".
        StringBuilder sb = new StringBuilder("QuadTo(x1=");
        sb.append(x1);
        sb.append(", y1=");
        sb.append(y1);
        sb.append(", x2=");
        sb.append(x2);
        sb.append(", y2=");
        sb.append(y2);
        sb.append(")");
        return sb.toString();
    }
}
