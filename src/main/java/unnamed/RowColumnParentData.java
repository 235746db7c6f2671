/*
 * Layout data holding weight, a fill flag and a cross-axis alignment, with value equality over all
 * three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {
    public float weight = 0.0F;
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RowColumnParentData) {
                RowColumnParentData data = (RowColumnParentData) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==; the alignment is compared null-safely.
                if (Float.compare(weight, data.weight) == 0 && fill == data.fill
                        && Intrinsics.areEqual(crossAxisAlignment, data.crossAxisAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = StringFormat.hashBoolean(Float.hashCode(weight) * 31, 31, fill);
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null; this class has no such field.
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + crossAxisAlignment
                + ", flowLayoutData=null)";
    }
}
