/*
 * A growable short buffer in which size counts the used slots. ensureCapacity grows the array to
 * at least double its length. build copies the first size values into a new UShortArrayBox.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ShortBufferBuilder extends PrimitiveArrayBuilder {
    public short[] samples;
    public int size;

    @Override
    public final Object build() {
        // Because build takes a copy, later writes to samples do not change boxes that were
        // already built.
        short[] copy = Arrays.copyOf(this.samples, this.size);
        UShortArrayBox snapshot = new UShortArrayBox();
        snapshot.storage = copy;
        VarHandle.storeStoreFence();
        return snapshot;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] current = this.samples;
        if (current.length < minCapacity) {
            // Example: at length 8, a minCapacity of 9 grows to 16 and a minCapacity of 20 grows
            // to 20.
            short[] grown = Arrays.copyOf(current, Math.max(minCapacity, current.length << 1));
            this.samples = grown;
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
