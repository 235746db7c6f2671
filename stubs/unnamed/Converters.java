package unnamed;

/** Compose animation's vector converters (Converters.DP = Dp.VectorConverter; the vector is a float[]). */
public final class Converters {
    public static final ValueConverter DP = new ValueConverter(
            dp -> new float[] {((ProgressValue) dp).value}, vector -> ProgressValue.of(((float[]) vector)[0]));

    private Converters() {
    }
}
