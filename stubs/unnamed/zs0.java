package unnamed;

/** Stand-in for Compose UI's IntSize box (zs0): width in the upper 32 bits of a, height in the lower. */
public final class zs0 {
    public final long a;

    private zs0(long a) {
        this.a = a;
    }

    /** Boxes a packed size. */
    public static zs0 a(long packed) {
        return new zs0(packed);
    }

    /** IntSize equality. */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
