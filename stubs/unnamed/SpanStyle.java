package unnamed;

/** Stand-in for Compose UI's SpanStyle as far as fonts go: fontFamily, fontWeight, fontStyle and fontSynthesis (each null when not set). */
public final class SpanStyle {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    /** As HeadUnitLinkSession.createNodeInfo reads it: the foreground, font size, geometric transform, locales, background and decoration. */
    public TextForegroundStyle textForegroundStyle;
    public long fontSize;
    public Geometric textGeometricTransform;
    public Object localeList;
    public long background = 16L;
    public Decoration textDecoration;

    /** TextGeometricTransform: scaleX the horizontal scale. */
    public static final class Geometric {
        public float scaleX;
    }

    /** TextDecoration: mask (1 underline, 2 line-through). */
    public static final class Decoration {
        public int mask;
    }

    public SpanStyle(FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
