package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality compares scale and bounds, with null allowed for either.
 */
public final class ValueKey {
    public Float scale;
    public Easing bounds;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ValueKey) {
            ValueKey that = (ValueKey) other;
            return ObjectsUtil.equal(that.scale, scale) && Intrinsics.areEqual(that.bounds, bounds);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Float scale = this.scale;
        // Example: a scale hash of 3 and a bounds hash of 4 give 3*961+4 = 2887. A null scale or
        // bounds contributes 0.
        int result = (scale != null ? scale.hashCode() : 0) * 961;
        return (bounds != null ? bounds.hashCode() : 0) + result;
    }
}
