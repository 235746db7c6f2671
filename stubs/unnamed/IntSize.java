package unnamed;

/** Stand-in for Compose UI's IntSize box: width in the upper 32 bits of packedValue, height in the lower. */
public final class IntSize {
    public final long packedValue;

    private IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Boxes a packed size. */
    public static IntSize box(long packed) {
        return new IntSize(packed);
    }

    /** IntSize equality. */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
