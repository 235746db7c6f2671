/**
 * Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive buffer that
 * array serializers append to while decoding, then build() trims into the result.
 */
package unnamed;

public abstract class PrimitiveArrayBuilder {
    /** Number of elements appended so far. */
    public abstract int getPosition();

    /** Grows the buffer to hold at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The elements appended so far, in a value of their own. */
    public abstract Object build();

    /** Makes room for one more element. */
    public static void ensureCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.getPosition() + 1);
    }
}
