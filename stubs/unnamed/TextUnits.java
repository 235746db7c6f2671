package unnamed;

/**
 * Stand-in for Compose UI's TextUnit value class (a long): the unit type in the high 32 bits
 * (1 sp, 2 em) and the float value in the low ones; 0 is TextUnit.Unspecified.
 */
public final class TextUnits {
    public static final long UNSPECIFIED = 0L;

    private TextUnits() {
    }

    public static long sp(float value) {
        return 1L << 32 | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSp(long unit) {
        return unit >>> 32 == 1L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
