package unnamed;

/** kotlin.time's millisecond range: values are kept within ±(2^62 - 1), which stand for the infinities. */
public final class MillisRange {
    public static final long MAX_MILLIS = 4611686018427387903L;

    private MillisRange() {
    }

    public static long coerceMillis(long millis) {
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }
}
