/*
 * Packs an x,y pair of floats into one long, with x's raw bits in the upper 32 bits and y's in the
 * lower 32. Static helpers read, rebuild, add and subtract such values without boxing. An instance
 * wraps one packed value, and its equality and hashing use those bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedOffset {
    /**
     * Raw bits of x in bits 32 to 63 and of y in bits 0 to 31.
     */
    public long packedValue;

    /** Offset.Unspecified's test: both halves NaN (x and y unset). */
    public static boolean isUnspecified(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) && Float.isNaN(Float.intBitsToFloat((int) packed));
    }

    public static final PackedOffset of(long packed) {
        PackedOffset offset = new PackedOffset();
        offset.packedValue = packed;
        // Keeps the write of packedValue ordered before any later store that publishes the new
        // object.
        VarHandle.storeStoreFence();
        return offset;
    }

    /**
     * Mask bit 1 keeps x from packed and bit 2 keeps y from packed; otherwise the given x or y is
     * used. For example, mask 1 with y = 7 keeps packed's x and sets y to 7.
     */
    public static long pack(long packed, float x, float y, int mask) {
        float newX;
        float newY;
        if ((mask & 1) != 0) {
            newX = Float.intBitsToFloat((int) (packed >> 32));
        } else {
            newX = x;
        }
        if ((mask & 2) != 0) {
            newY = Float.intBitsToFloat((int) (packed & 4294967295L));
        } else {
            newY = y;
        }

        int x1 = Float.floatToRawIntBits(newX);
        int y1 = Float.floatToRawIntBits(newY);
        // y is masked because a negative y, such as -1.0f, has its sign bit set and would
        // otherwise sign-extend into x's upper half.
        return ((long) y1 & 4294967295L) | (((long) x1) << 32);
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }


    public static final long minus(long offset, long other) {
        float z1Val = Float.intBitsToFloat((int) (offset >> 32));
        float z2Val = Float.intBitsToFloat((int) (other >> 32));
        // Each half is computed on its own; a NaN half in either operand gives a NaN half in the
        // result.
        float newX = z1Val - z2Val;
        
        float z1Val2 = Float.intBitsToFloat((int) (offset & 4294967295L));
        float z2Val2 = Float.intBitsToFloat((int) (other & 4294967295L));
        float newY = z1Val2 - z2Val2;

        int x1 = Float.floatToRawIntBits(newX);
        int y1 = Float.floatToRawIntBits(newY);
        return ((long) y1 & 4294967295L) | (((long) x1) << 32);
    }

    public static final long plus(long offset, long other) {
        float z1Val = Float.intBitsToFloat((int) (offset >> 32));
        float z2Val = Float.intBitsToFloat((int) (other >> 32));
        float newX = z1Val + z2Val;

        float z1Val2 = Float.intBitsToFloat((int) (offset & 4294967295L));
        float z2Val2 = Float.intBitsToFloat((int) (other & 4294967295L));
        float newY = z1Val2 + z2Val2;

        int x1 = Float.floatToRawIntBits(newX);
        int y1 = Float.floatToRawIntBits(newY);
        return ((long) y1 & 4294967295L) | (((long) x1) << 32);
    }

    public static String describe(long packed) {
        float x = getX(packed);
        float y = getY(packed);

        // Example: x 3.0 and y -2.0 give "(3.0, -2.0) px/sec".
        return "(" + x + ", " + y + ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {
        long value = this.packedValue;
        long otherValue = 0;
        if (other instanceof PackedOffset) {
            otherValue = ((PackedOffset) other).packedValue;
        } else {
            return false;
        }
        // Raw bits are compared, so values with identical NaN bits are equal while halves of 0.0
        // and -0.0 differ.
        return value == otherValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
