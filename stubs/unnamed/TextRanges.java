package unnamed;

/** Stand-in for Compose UI's TextRange helpers: CLASS_INIT_MARKER is the class-init marker read where TextRange's class is first touched. */
public final class TextRanges {
    public static final int CLASS_INIT_MARKER = 0;

    private TextRanges() {
    }

    /** TextRange(start, end) as text, whether it is collapsed, its min and max; start in the upper 32 bits. */
    public static String toString(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ")";
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
