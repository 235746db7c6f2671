package unnamed;

/** Modifier element of Modifiers.border: the stroke (width, colour) and the shape it follows. */
public final class BorderElement implements Modifier {
    public final BorderStroke stroke;
    public final Shape shape;

    public BorderElement(BorderStroke stroke, Shape shape) {
        this.stroke = stroke;
        this.shape = shape;
    }
}
