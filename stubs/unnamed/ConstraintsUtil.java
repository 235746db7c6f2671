package unnamed;

/**
 * Stand-in for Compose UI's Constraints value class and its helpers (ConstraintsUtil,
 * ConstraintsFactory): min and max width and height packed in a long, 16 bits each
 * (minWidth, maxWidth, minHeight, maxHeight from the top); 0xFFFF stands for INFINITY. An instance
 * is the value boxed, as a layout modifier's measure lambda receives it (packed).
 */
public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX = 0xFFFE;

    public final long packed;

    public ConstraintsUtil(long packed) {
        this.packed = packed;
    }

    private static long enc(int v) {
        return v == INFINITY ? 0xFFFF : Math.min(Math.max(v, 0), MAX);
    }

    private static int dec(long v) {
        int i = (int) (v & 0xFFFF);
        return i == 0xFFFF ? INFINITY : i;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return enc(minWidth) << 48 | enc(maxWidth) << 32 | enc(minHeight) << 16 | enc(maxHeight);
    }

    /** Constraints(...) with a default mask: bits 1, 2, 4, 8 take 0, INFINITY, 0, INFINITY. */
    public static long createDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return dec(c >>> 48);
    }

    public static int maxWidth(long c) {
        return dec(c >>> 32);
    }

    public static int minHeight(long c) {
        return dec(c >>> 16);
    }

    public static int maxHeight(long c) {
        return dec(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    /** The width to fill: the max width when bounded, else the min width. */
    public static int fixedWidth(long c) {
        return hasBoundedWidth(c) ? maxWidth(c) : minWidth(c);
    }

    public static int fixedHeight(long c) {
        return hasBoundedHeight(c) ? maxHeight(c) : minHeight(c);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** Shrinks (negative) or grows the constraints by the given amounts, keeping INFINITY. */
    public static long offset(long c, int horizontal, int vertical) {
        return create(Math.max(0, minWidth(c) + horizontal), add(maxWidth(c), horizontal),
                Math.max(0, minHeight(c) + vertical), add(maxHeight(c), vertical));
    }

    private static int add(int max, int delta) {
        return max == INFINITY ? INFINITY : Math.max(0, max + delta);
    }

    /** Constraints.constrain(other): other's bounds clamped into c's. */
    public static long constrain(long c, long other) {
        return create(constrainWidth(c, minWidth(other)), constrainWidth(c, maxWidth(other)),
                constrainHeight(c, minHeight(other)), constrainHeight(c, maxHeight(other)));
    }

    /** The same constraints with a min of 0. */
    public static long loosen(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }
}
