/**
 * Stand-in for kotlin.UInt in its boxed form: an int read as unsigned (compared, printed and
 * hashed as Kotlin's UInt box does).
 */
package unnamed;

public final class UIntValue implements Comparable {
    public int data;

    @Override
    public int compareTo(Object other) {
        return Integer.compareUnsigned(this.data, ((UIntValue) other).data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UIntValue && this.data == ((UIntValue) other).data;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.data);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(this.data);
    }
}
