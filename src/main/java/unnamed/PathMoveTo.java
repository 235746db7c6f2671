package unnamed;

public final class PathMoveTo extends PathCommand {
    public float x;
    public float y;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathMoveTo)) {
            return false;
        }
        PathMoveTo pathMoveTo = (PathMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal moves hash alike.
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
        float f = this.x;
        float f2 = this.y;
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(f);
        sb.append(", y=");
        sb.append(f2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * x and y start at 0 and are set after construction.
     */
    public PathMoveTo(int i) {
        super(i);
    }
}
