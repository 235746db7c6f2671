package unnamed;

/**
 * kotlin.time.Duration's arithmetic on its raw long (DurationValue): the value shifted left by one,
 * the low bit 0 for nanoseconds (within ±MAX_NANOS) and 1 for milliseconds; INFINITE is
 * MAX_MILLIS in milliseconds.
 */
public final class DurationValue {
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / 1000000L;
    public static final long INFINITE = (MillisRange.MAX_MILLIS << 1) + 1L;

    private DurationValue() {
    }

    private static long value(long raw) {
        return raw >> 1;
    }

    private static boolean inMillis(long raw) {
        return (raw & 1L) == 1L;
    }

    private static boolean infinite(long raw) {
        return raw == INFINITE || raw == negate(INFINITE);
    }

    private static long ofNanos(long nanos) {
        return nanos << 1;
    }

    private static long ofMillis(long millis) {
        return (millis << 1) + 1L;
    }

    private static long ofNanosNormalized(long nanos) {
        return -MAX_NANOS <= nanos && nanos <= MAX_NANOS ? ofNanos(nanos) : ofMillis(nanos / 1000000L);
    }

    private static long ofMillisNormalized(long millis) {
        return -MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS ? ofNanos(millis * 1000000L)
                : ofMillis(MillisRange.coerceMillis(millis));
    }

    private static long addMixed(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long resultMillis = millis + nanosAsMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            return ofNanos(resultMillis * 1000000L + (nanos - nanosAsMillis * 1000000L));
        }
        return ofMillis(MillisRange.coerceMillis(resultMillis));
    }

    /** Duration.plus. */
    public static long plus(long first, long second) {
        if (infinite(first)) {
            if (!infinite(second) || (first ^ second) >= 0L) {
                return first;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (infinite(second)) {
            return second;
        }
        if (inMillis(first) == inMillis(second)) {
            long sum = value(first) + value(second);
            return inMillis(first) ? ofMillisNormalized(sum) : ofNanosNormalized(sum);
        }
        return inMillis(first) ? addMixed(value(first), value(second)) : addMixed(value(second), value(first));
    }

    /** Duration.unaryMinus. */
    public static long negate(long raw) {
        return (-value(raw) << 1) + (raw & 1L);
    }
}
