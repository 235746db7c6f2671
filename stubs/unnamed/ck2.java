package unnamed;

/** Stand-in for Compose UI's TransformedText: the text shown (a) and its offset mapping (b). */
public final class ck2 {
    public final xc a;
    public final oj1 b;

    public ck2(xc text, oj1 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }
}
