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

    /**
     * TextFieldValue.copy(text, selection) as compiled with a default mask: bit 1 keeps value's
     * text, bit 2 its selection; the composition is kept.
     */
    public static nh2 copy(nh2 value, xc text, long selection, int defaults) {
        return new nh2((defaults & 1) != 0 ? value.a : text, (defaults & 2) != 0 ? value.b : selection, value.c);
    }
}
