package unnamed;

/** Stand-in for Compose UI's Offset box: x and y as float bits packed in value. */
public final class Offset {
    public final long value;

    private Offset(long value) {
        this.value = value;
    }

    public static Offset of(long value) {
        return new Offset(value);
    }

    /** Offset.toString of a packed offset: "Offset(x, y)" to one decimal, or "Offset.Unspecified" (both NaN). */
    public static String format(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return String.format(java.util.Locale.ROOT, "Offset(%.1f, %.1f)", x, y);
    }
}
