package unnamed;

/**
 * Multi-kind modifier element; kind 6 is a text field container's background: the shape (e) filled
 * with the colour its producer (f, a zf2) gives. The toolkit draws BackgroundElement only; this one
 * keeps the shape and producer for the node.
 */
public final class ix1 implements Modifier {
    public final byte kind;
    public Shape e;
    public zf2 f;

    public ix1(byte kind) {
        this.kind = kind;
    }
}
