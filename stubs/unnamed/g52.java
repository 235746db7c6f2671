package unnamed;

/**
 * Stand-in for Compose foundation's selection-magnifier constants (g52): a the text magnifier's style,
 * b the Offset vector converter (a ColorRef and two floats), c the
 * offset below which the magnifier doesn't move (0.01 px each way, packed).
 */
public final class g52 {
    public static final oc a = new oc();
    public static final ValueConverter b = new ValueConverter(
            offset -> new float[] {Float.intBitsToFloat((int) (((ColorRef) offset).value >> 32)), Float.intBitsToFloat((int) ((ColorRef) offset).value)},
            vector -> ColorRef.of(((long) Float.floatToRawIntBits(((float[]) vector)[0]) << 32) | (Float.floatToRawIntBits(((float[]) vector)[1]) & 0xFFFFFFFFL)));
    public static final long c = ((long) Float.floatToRawIntBits(0.01F) << 32) | (Float.floatToRawIntBits(0.01F) & 0xFFFFFFFFL);

    private g52() {
    }
}
