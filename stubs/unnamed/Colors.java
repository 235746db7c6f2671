package unnamed;

/**
 * Stand-in for Compose UI's Color value class (a long: ARGB in the high 32 bits) and its fixed
 * colours; an instance is a colour boxed as an object (value). The theme's colours are the roles
 * of the ColorScheme in force (Locals.colorFor).
 */
public final class Colors {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = of(0xFF000000);

    /** The colour this box holds. */
    public final long value;

    private Colors(long value) {
        this.value = value;
    }

    /** Color.box-impl: color as an object, for a state or a generic value. */
    public static Colors box(long color) {
        return new Colors(color);
    }

    /** Color.alpha: the alpha of a colour, 0 to 1 (0 for Unspecified). */
    public static float alpha(long color) {
        return (color >>> 56) / 255.0F;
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
