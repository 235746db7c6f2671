package unnamed;

/** Stand-in for Compose UI's SpanStyle (da2) as far as fonts go: family f, weight c, style d and synthesis e (each null when not set). */
public final class da2 {
    public final be2 f;
    public final bi0 c;
    public final zh0 d;
    public final ai0 e;

    public da2(be2 f, bi0 c, zh0 d, ai0 e) {
        this.f = f;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
