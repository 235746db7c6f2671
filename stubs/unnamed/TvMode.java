package unnamed;

/** Stand-in for the TV answer of ValueTransformer kind 23 (a device with android.software.leanback). */
public final class TvMode {
    public static final TvMode DEFAULT = new TvMode();

    private TvMode() {
    }
}
