package unnamed;

/** Compose's collection constants as el1 reads them: a is the empty long array. */
public final class q22 {
    public static final long[] a = new long[0];

    private q22() {
    }
}
