/*
 * Wraps a long whose 64 bits are read as an unsigned value. Comparison and printing use that
 * unsigned meaning, while equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
    public long data;

    public static final boolean areEqual(long o1, long o2) {
        return o1 == o2;
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLong) other).data;
        // Flipping the sign bit turns unsigned order into signed order: 0 maps to Long.MIN_VALUE
        // and -1, the unsigned maximum, maps to Long.MAX_VALUE.
        return Intrinsics.compare(this.data ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UnsignedLong) && this.data == ((UnsignedLong) other).data;
    }

    @Override
    public final int hashCode() {
        long storedValue = this.data;
        return Long.hashCode(storedValue);
    }

    @Override
    public final String toString() {
        long integer = this.data;
        if (integer < 0) {
            // unsigned division by ten, since the value does not fit a signed long
            long temp2 = 10;
            // Halving first keeps the dividend non-negative, and the correction below adds the
            // possibly missing one. For -1, the quotient is 1844674407370955160 and mod is 15,
            // which become ...161 and 5, printing 18446744073709551615.
            long quotient = ((integer >>> 1) / temp2) << 1;
            long mod = integer - (temp2 * quotient);
            if (mod >= temp2) {
                mod -= temp2;
                quotient++;
            }
            CharsKt.checkRadix(10);
            String head = Long.toString(quotient, 10);
            CharsKt.checkRadix(10);
            return head + Long.toString(mod, 10);
        }
        CharsKt.checkRadix(10);
        return Long.toString(integer, 10);
    }
}
