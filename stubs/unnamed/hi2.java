package unnamed;

/** Stand-in for Compose UI's TextRange helpers (hi2): c is the class-init marker R8 left where TextRange's class is first touched. */
public final class hi2 {
    public static final int c = 0;

    private hi2() {
    }

    /** TextRange(start, end) as text (i), whether it is collapsed (h), its min (f) and max (g); start in the upper 32 bits. */
    public static String i(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ")";
    }

    public static boolean h(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int g(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
