/*
 * A path command that moves to the point (x, y), with value equality on both coordinates.
 */
package unnamed;

public final class PathMoveTo extends PathCommand {
    public float x;
    public float y;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathMoveTo)) {
            return false;
        }
        PathMoveTo pathMoveTo = (PathMoveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, just as
        // Float.hashCode does, so equals and hashCode stay consistent.
        if (Float.compare(this.x, pathMoveTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, pathMoveTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + i;
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(")");
        return sb.toString();
    }

    public PathMoveTo(int i) {
        super(i);
    }
}
