/** Stand-in for kotlinx.serialization's BooleanArrayBuilder: items holds position values. */
package unnamed;

import java.util.Arrays;

/**
 * Has no append, unlike kotlinx.serialization's builder.
 */
public final class BoolArrayBuilder extends PrimitiveArrayBuilder {
    public boolean[] items;
    public int position;

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (items.length < requiredCapacity) {
            items = Arrays.copyOf(items, Math.max(requiredCapacity, items.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(items, position);
    }
}
