package unnamed;

/** Stand-in for Compose UI's OffsetMapping between a text and its transformed form; a is the identity. */
public final class oj1 {
    public static final oj1 a = new oj1();

    private oj1() {
    }
}
