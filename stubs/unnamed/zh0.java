package unnamed;

/** Stand-in for Compose UI's FontStyle box (zh0): a is 0 normal, 1 italic. */
public final class zh0 {
    public final int a;

    private zh0(int a) {
        this.a = a;
    }

    public static zh0 a(int value) {
        return new zh0(value);
    }
}
