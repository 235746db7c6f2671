package unnamed;

/** Stand-in for Compose UI's RectList (RectManager.rectBuffer): packed rects, two longs each, in data. */
public final class RectList {
    public long[] data = new long[0];
}
