/*
 * Holds only colour and shape, without Compose's brush and alpha.
 */
package unnamed;

/** Stand-in for Compose foundation's BackgroundElement (Modifier.background): fills the shape with a colour. */
public final class BackgroundElement implements Modifier {
    public final long color;
    public final Shape shape;

    public BackgroundElement(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundElement && ((BackgroundElement) o).color == color
                && java.util.Objects.equals(((BackgroundElement) o).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
    }
}
