package unnamed;

/**
 * Multi-kind modifier element; kind 6 is a text field container's background: the shape filled
 * with the colour its producer gives. The toolkit draws BackgroundElement only; this one
 * keeps the shape and producer for the node.
 */
public final class ContainerBackgroundElement implements Modifier {
    public final byte kind;
    public Shape shape;
    public ColorProducer colorProducer;

    public ContainerBackgroundElement(byte kind) {
        this.kind = kind;
    }
}
