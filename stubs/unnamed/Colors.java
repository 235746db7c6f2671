package unnamed;

/**
 * Stand-in for Compose UI's Color value class (a long: ARGB in the high 32 bits) and the theme's
 * fixed colours. The toolkit draws with these constants; they keep dark text on light surfaces.
 */
public final class Colors {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = of(0xFF000000);
    public static final long WHITE = of(0xFFFFFFFF);
    public static final long PRIMARY = of(0xFF3F51B5);
    public static final long ON_PRIMARY = WHITE;
    public static final long SECONDARY_CONTAINER = of(0xFFDDE1F9);
    public static final long ON_SECONDARY_CONTAINER = of(0xFF151B2C);
    public static final long BACKGROUND = of(0xFFFBF8FF);
    public static final long SURFACE = of(0xFFFBF8FF);
    public static final long SURFACE_CONTAINER = of(0xFFEFEDF4);
    public static final long ON_SURFACE = of(0xFF1B1B21);
    public static final long ON_SURFACE_VARIANT = of(0xFF45464F);
    public static final long OUTLINE = of(0xFF767680);
    public static final long ERROR = of(0xFFBA1A1A);
    public static final long ACCENT = of(0xFF2E7D32);

    private Colors() {
    }

    /** Color(argb). */
    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    /** Color.toArgb: the ARGB int of a colour; Unspecified gives transparent. */
    public static int toArgb(long color) {
        if (color == UNSPECIFIED) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        int argb = toArgb(color);
        int a = Math.round(alpha * 255.0F);
        return of((a << 24) | (argb & 0xFFFFFF));
    }
}
