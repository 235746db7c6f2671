/*
 * Packs two 32-bit ints into one long, x in the high half and y in the low half. Static helpers
 * add, subtract, compare and format packed values, and a small wrapper holds one such long with
 * value equality.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedPoint {
    public long packed;

    /**
     * Each half is subtracted separately with int wraparound, so a borrow in y never reaches x:
     * (3, 0) minus (1, 1) gives x 2 and y -1, stored as low half 0xFFFFFFFF under a high half of
     * 2.
     */
    public static final long minus(long lhs, long rhs) {
        int lhs_x = (int) (lhs >> 32);
        int lhs_y = (int) (lhs & 0xFFFFFFFFL);
        int rhs_x = (int) (rhs >> 32);
        int rhs_y = (int) (rhs & 0xFFFFFFFFL);
        int x = lhs_x - rhs_x;
        int y = lhs_y - rhs_y;
        // Masking y to its low 32 bits stops its sign extension from overwriting the x half in the
        // OR.
        return (long) (x) << 32 | ((long)(y) & 0xFFFFFFFFL);

    }

    public static final long plus(long lhs, long rhs) {
        int lhs_x = (int) (lhs >> 32);
        int lhs_y = (int) (lhs & 0xFFFFFFFFL);
        int rhs_x = (int) (rhs >> 32);
        int rhs_y = (int) (rhs & 0xFFFFFFFFL);
        int x = lhs_x + rhs_x;
        int y = lhs_y + rhs_y;
        return (long) (x) << 32 | ((long)(y) & 0xFFFFFFFFL);
    }

    public static final boolean same(long lhs, long rhs) {
        return lhs == rhs;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedPoint) && packed == ((PackedPoint) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return format(packed);
    }

    public static final PackedPoint of(long packed) {
        PackedPoint instance = new PackedPoint();
        instance.packed = packed;
        VarHandle.storeStoreFence();
        return instance;
    }

    public static String format(long packed) {
        int x = (int) (packed >> 32);
        int y = (int) (packed & 0xFFFFFFFFL);
        return StringFormat.concat("(", x, ", ", y, ")");
    }

}
