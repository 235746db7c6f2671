package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment.Vertical (also PackageVerifier.VERTICAL_TOP ... VERTICAL_BOTTOM;
 * Alignment.Top / CenterVertically / Bottom): -1 top, 0 centre, 1 bottom.
 */
public final class VerticalAlignment {
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment CENTER = new VerticalAlignment(0.0F);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1.0F);

    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + bias));
    }
}
