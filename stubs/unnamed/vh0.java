package unnamed;

/** Stand-in for a grab-bag of Compose UI helpers (vh0): e packs a TextRange, U is Insets.toInsetsValues. */
public final class vh0 {
    private vh0() {
    }

    /** TextRange(start, end): start in the upper 32 bits, end in the lower. */
    public static long e(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Compose foundation's Insets.toInsetsValues: the four sides of platform insets. */
    public static InsetsValues U(android.graphics.Insets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The colour (O), font size (P) and locale (Q) spans of a SpanStyle (HeadUnitLinkSession.createNodeInfo; never run by the app). */
    public static void O(android.text.Spannable text, long color, int start, int end) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public static void P(android.text.Spannable text, long fontSize, Object density, int start, int end) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public static void Q(android.text.Spannable text, Object localeList, int start, int end) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }
}
