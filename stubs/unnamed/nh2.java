package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldValue (nh2): the text (a, an xc), the selection (b: start
 * in the upper 32 bits, end in the lower) and the composition range (c, or null).
 */
public final class nh2 {
    public final xc a;
    public final long b;
    public final Object c;

    public nh2(xc a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
