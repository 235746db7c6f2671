/*
 * A cubic curve path command built from three points. Its equality, hash and text form each cover
 * all six coordinates in the order x1, y1, x2, y2, x3, y3.
 */
package unnamed;

public final class CurveToSegment extends PathCommand {
    public float x1, y1;
    public float x2, y2;
    public float x3, y3;

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurveToSegment)) return false;
        CurveToSegment other = (CurveToSegment) o;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, other.x1) != 0) return false;
        if (Float.compare(this.y1, other.y1) != 0) return false;
        if (Float.compare(this.x2, other.x2) != 0) return false;
        if (Float.compare(this.y2, other.y2) != 0) return false;
        if (Float.compare(this.x3, other.x3) != 0) return false;
        if (Float.compare(this.y3, other.y3) != 0) return false;
        return true;
    }

    public final int hashCode() {
        // The hash starts from x1's Float.hashCode times 31. StringFormat.mixFloat then folds in
        // y1, x2, x3 and y2 with multiplier 31, and y3's hash is added last without a further
        // multiply.
        int result = Float.hashCode(this.x1);
        result = result * 31;
        result = StringFormat.mixFloat(this.y1, result, 31);
        result = StringFormat.mixFloat(this.x2, result, 31);
        result = StringFormat.mixFloat(this.y2, result, 31);
        result = StringFormat.mixFloat(this.x3, result, 31);
        return Float.hashCode(this.y3) + result;
    }

    public final String toString() {
        float x1 = this.x1;
        float y1 = this.y1;
        float x2 = this.x2;
        float y2 = this.y2;
        float x3 = this.x3;
        float y3 = this.y3;
        StringBuilder sb = new StringBuilder();
        // The output looks like CurveTo(x1=1.0, y1=2.0, ...), with floats printed by
        // StringBuilder.append.
        sb.append("CurveTo(x1=");
        sb.append(x1);
        sb.append(", y1=");
        sb.append(y1);
        sb.append(", x2=");
        sb.append(x2);
        sb.append(", y2=");
        sb.append(y2);
        sb.append(", x3=");
        sb.append(x3);
        sb.append(", y3=");
        sb.append(y3);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The int argument is only forwarded to PathCommand.
     */
    public CurveToSegment(int isMoveTo) {
        super(isMoveTo);
    }
}
