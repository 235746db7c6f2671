package unnamed;

/** Compose animation's vector converters (DP = Dp.VectorConverter, FLOAT = Float.VectorConverter; the vector is a float[]). */
public final class Converters {
    public static final ValueConverter DP = new ValueConverter(
            dp -> new float[] {((Dp) dp).value}, vector -> Dp.of(((float[]) vector)[0]));
    public static final ValueConverter FLOAT = new ValueConverter(
            value -> new float[] {((Number) value).floatValue()}, vector -> ((float[]) vector)[0]);

    private Converters() {
    }
}
