/**
 * Stand-in for kotlin.UIntArray in its boxed form: storage holds the unsigned ints (compared and
 * printed as Kotlin's UIntArray box does).
 */
package unnamed;

import java.util.Arrays;

public final class UIntArrayValue {
    public int[] storage;

    @Override
    public boolean equals(Object other) {
        return other instanceof UIntArrayValue && Arrays.equals(storage, ((UIntArrayValue) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("UIntArray(storage=[");
        for (int i = 0; i < storage.length; i++) {
            text.append(i == 0 ? "" : ", ").append(Integer.toUnsignedString(storage[i]));
        }
        return text.append("])").toString();
    }
}
