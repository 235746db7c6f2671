package unnamed;

/** Stand-in for Compose foundation's BorderStroke: width in dp and colour. */
public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
