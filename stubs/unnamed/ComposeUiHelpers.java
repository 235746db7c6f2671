package unnamed;

/** Stand-in for a grab-bag of Compose UI helpers: textRange packs a TextRange, toInsetsValues is Insets.toInsetsValues. */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    /** TextRange(start, end): start in the upper 32 bits, end in the lower. */
    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Compose foundation's Insets.toInsetsValues: the four sides of platform insets. */
    public static InsetsValues toInsetsValues(android.graphics.Insets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The colour, font size and locale spans of a SpanStyle (HeadUnitLinkSession.createNodeInfo; never run by the app). */
    public static void setColor(android.text.Spannable text, long color, int start, int end) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public static void setFontSize(android.text.Spannable text, long fontSize, Object density, int start, int end) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public static void setLocaleList(android.text.Spannable text, Object localeList, int start, int end) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }
}
