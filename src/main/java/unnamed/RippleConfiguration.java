/*
 * Value wrapping one packed long color. Equality and hash use only that color, and toString prints
 * it through IntCompat.describe with a fixed null rippleAlpha.
 */
package unnamed;

public final class RippleConfiguration {
    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + IntCompat.describe(this.color) + ", rippleAlpha=null)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RippleConfiguration) {
                long color2 = this.color;
                long color3 = ((RippleConfiguration) other).color;
                int marker = IntCompat.typeTag;
                // Two configurations are equal exactly when the two longs have the same bits.
                if (UnsignedLong.areEqual(color2, color3)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long color2 = this.color;
        int marker = IntCompat.typeTag;
        // Example: a color of 1 hashes to Long.hashCode(1) * 31 = 31.
        return Long.hashCode(color2) * 31;
    }

    public long color;
}
