package unnamed;

/** Stand-in for Compose foundation's BorderStroke (BorderLine): width in dp and colour. */
public final class BorderLine {
    public final float width;
    public final long color;

    public BorderLine(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
