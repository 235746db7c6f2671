/** Stand-in for kotlinx.serialization's CharArrayBuilder: buffer holds position chars. */
package unnamed;

import java.util.Arrays;

/**
 * Grows buffer by doubling; build copies position chars.
 */
public final class CharBuilder extends PrimitiveArrayBuilder {
    public char[] buffer;
    public int position;

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
