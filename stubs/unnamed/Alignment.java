package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment (also PackageVerifier.TOP_START ... BOTTOM_END): a
 * horizontal and a vertical bias for boxes.
 */
public final class Alignment {
    public static final Alignment TOP_START = new Alignment(-1.0F, -1.0F);
    public static final Alignment TOP_CENTER = new Alignment(0.0F, -1.0F);
    public static final Alignment TOP_END = new Alignment(1.0F, -1.0F);
    public static final Alignment CENTER_START = new Alignment(-1.0F, 0.0F);
    public static final Alignment CENTER = new Alignment(0.0F, 0.0F);
    public static final Alignment CENTER_END = new Alignment(1.0F, 0.0F);
    public static final Alignment BOTTOM_START = new Alignment(-1.0F, 1.0F);
    public static final Alignment BOTTOM_CENTER = new Alignment(0.0F, 1.0F);
    public static final Alignment BOTTOM_END = new Alignment(1.0F, 1.0F);

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * There is no layout direction, so the bias always applies left to right. BiasAlignment
     * negates horizontalBias in right-to-left layouts, so there, for example, TOP_START lands at
     * the right edge.
     */
    public int alignX(int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + horizontalBias));
    }

    public int alignY(int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + verticalBias));
    }
}
