/**
 * Stand-in for kotlin.UShortArray in its boxed form: storage holds the unsigned shorts (compared
 * and printed as Kotlin's UShortArray box does).
 */
package unnamed;

import java.util.Arrays;

public final class UShortArrayBox {
    public short[] storage;

    @Override
    public boolean equals(Object other) {
        return other instanceof UShortArrayBox && Arrays.equals(storage, ((UShortArrayBox) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("UShortArray(storage=[");
        for (int i = 0; i < storage.length; i++) {
            text.append(i == 0 ? "" : ", ").append(Short.toUnsignedInt(storage[i]));
        }
        return text.append("])").toString();
    }
}
