package unnamed;

import java.util.HashMap;

/**
 * Library receiver of ValueTransformer kind 18: named values (LayoutTargetKeys) recorded for a
 * laid-out box, whose packed size (width in the upper 32 bits) it reads.
 */
public final class LayoutTarget {
    public final HashMap<Object, Object> values = new HashMap<>();
    public final AbstractLayoutBox box;

    public LayoutTarget(AbstractLayoutBox box) {
        this.box = box;
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public LayoutTarget layout() {
        return this;
    }

    public long packedSize() {
        return box.packedSize;
    }
}
