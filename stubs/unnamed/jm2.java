/**
 * Stand-in for kotlin.UShortArray in its boxed form (jm2): d holds the unsigned shorts (compared
 * and printed as Kotlin's UShortArray box does).
 */
package unnamed;

import java.util.Arrays;

public final class jm2 {
    public short[] d;

    @Override
    public boolean equals(Object other) {
        return other instanceof jm2 && Arrays.equals(d, ((jm2) other).d);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(d);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("UShortArray(storage=[");
        for (int i = 0; i < d.length; i++) {
            text.append(i == 0 ? "" : ", ").append(Short.toUnsignedInt(d[i]));
        }
        return text.append("])").toString();
    }
}
