package unnamed;

/** Compose UI's Dp.toString: "12.0.dp", or "Dp.Unspecified" for NaN. */
public final class DpFormat {
    private DpFormat() {
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
