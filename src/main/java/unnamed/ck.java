package unnamed;

public final class ck {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public ck(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && o instanceof ck) {
                ck other = (ck) o;
                int marker = IntCompat.typeTag;
                // Two instances are equal only when all four longs match exactly.
                if (cm2.a(this.a, other.a) && cm2.a(b, other.b) && cm2.a(c, other.c) && cm2.a(d, other.d)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = IntCompat.typeTag;
        // Folds in all four fields with multiplier 31, so equal instances always hash alike.
        int hash = Long.hashCode(a) * 31;
        int hash1 = StringFormat.hashLong(b, hash, 31);
        int hash2 = StringFormat.hashLong(c, hash1, 31);
        return Long.hashCode(d) + hash2;
    }
}
