package unnamed;

/** Compose's collection constants as RememberPausingScope reads them: the empty long array. */
public final class CollectionConstants {
    public static final long[] EMPTY_LONGS = new long[0];

    private CollectionConstants() {
    }
}
