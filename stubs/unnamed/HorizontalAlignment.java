package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment.Horizontal (also PackageVerifier.HORIZONTAL_START ... HORIZONTAL_END;
 * Alignment.Start / CenterHorizontally / End): -1 start, 0 centre, 1 end.
 */
public final class HorizontalAlignment {
    public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment CENTER = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment END = new HorizontalAlignment(1.0F);

    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The offset of a child of size in space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + bias));
    }
}
