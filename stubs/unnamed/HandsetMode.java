package unnamed;

/** Stand-in for the "not a TV" answer of ValueTransformer kind 23 (a device without leanback). */
public final class HandsetMode {
    public static final HandsetMode DEFAULT = new HandsetMode();

    private HandsetMode() {
    }
}
