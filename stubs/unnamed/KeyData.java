package unnamed;

/**
 * Stand-in for Compose UI's RoundRect (KeyData) under the first commit's field names: a..d left,
 * top, right, bottom; e..h the corner radii (top-left, top-right, bottom-right, bottom-left), each
 * x and y float bits packed.
 */
public final class KeyData {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public KeyData(float a, float b, float c, float d, long e, long f, long g, long h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyData)) {
            return false;
        }
        KeyData k = (KeyData) o;
        return Float.compare(a, k.a) == 0 && Float.compare(b, k.b) == 0 && Float.compare(c, k.c) == 0 && Float.compare(d, k.d) == 0
                && e == k.e && f == k.f && g == k.g && h == k.h;
    }

    @Override
    public int hashCode() {
        int r = Float.hashCode(a);
        r = r * 31 + Float.hashCode(b);
        r = r * 31 + Float.hashCode(c);
        r = r * 31 + Float.hashCode(d);
        r = r * 31 + Long.hashCode(e);
        r = r * 31 + Long.hashCode(f);
        r = r * 31 + Long.hashCode(g);
        return r * 31 + Long.hashCode(h);
    }
}
