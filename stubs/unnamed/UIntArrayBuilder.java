/**
 * Stand-in for kotlinx.serialization's UIntArrayBuilder: buffer holds position unsigned ints;
 * build() gives them as a UIntArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class UIntArrayBuilder extends PrimitiveArrayBuilder {
    public int[] buffer;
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
        UIntArrayValue result = new UIntArrayValue();
        result.storage = Arrays.copyOf(buffer, position);
        return result;
    }
}
