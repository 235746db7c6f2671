package unnamed;

/** Stand-in for Compose UI's SpanStyle (da2) as far as fonts go: family f, weight c, style d and synthesis e (each null when not set). */
public final class da2 {
    public final be2 f;
    public final bi0 c;
    public final zh0 d;
    public final ai0 e;
    /** As HeadUnitLinkSession.createNodeInfo reads it: the foreground (a), font size (b), geometric transform (j), locales (k), background (l) and decoration (m). */
    public TextForegroundStyle a;
    public long b;
    public Geometric j;
    public Object k;
    public long l = 16L;
    public Decoration m;

    /** TextGeometricTransform: a the horizontal scale. */
    public static final class Geometric {
        public float a;
    }

    /** TextDecoration: a its mask (1 underline, 2 line-through). */
    public static final class Decoration {
        public int a;
    }

    public da2(be2 f, bi0 c, zh0 d, ai0 e) {
        this.f = f;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
