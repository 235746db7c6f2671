package unnamed;

/** Stand-in for Compose UI's FontSynthesis box (ai0): a's bits allow synthesized weight (1) and style (2). */
public final class ai0 {
    public final int a;

    private ai0(int a) {
        this.a = a;
    }

    public static ai0 a(int value) {
        return new ai0(value);
    }
}
