package unnamed;

/**
 * Stand-in for Compose foundation's selection-magnifier constants: the text magnifier's style, the
 * Offset vector converter (an Offset and two floats) and the offset below which the magnifier
 * doesn't move (0.01 px each way, packed).
 */
public final class SelectionMagnifier {
    public static final MagnifierStyle TEXT_MAGNIFIER_STYLE = new MagnifierStyle();
    public static final ValueConverter OFFSET_VECTOR_CONVERTER = new ValueConverter(
            offset -> new float[] {Float.intBitsToFloat((int) (((Offset) offset).value >> 32)), Float.intBitsToFloat((int) ((Offset) offset).value)},
            vector -> Offset.of(((long) Float.floatToRawIntBits(((float[]) vector)[0]) << 32) | (Float.floatToRawIntBits(((float[]) vector)[1]) & 0xFFFFFFFFL)));
    public static final long OFFSET_DISPLACEMENT_THRESHOLD = ((long) Float.floatToRawIntBits(0.01F) << 32) | (Float.floatToRawIntBits(0.01F) & 0xFFFFFFFFL);

    private SelectionMagnifier() {
    }
}
