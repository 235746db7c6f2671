/*
 * Turns the key table of source.sink into a keyframe spec. Each occupied table slot becomes an
 * entry in the index list and a KeyframeSpecInfo in slots, whose vector comes from converterHolder
 * and whose easing comes from the stored value. Keys 0 and source.typeCode are added to the index
 * when the table lacks them, and the list is then sorted. The result gets typeCode as flags,
 * LINEAR easing and the shared arrays from Defaults.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class KeyIndexBuilder implements Builder {
    public EntryFactory source;

    @Override
    public final VectorizedKeyframesSpec build(ValueConverter converterHolder) {
        EntryFactory source = this.source;
        KeyTable table = source.sink;
        // Two extra slots leave room for the key 0 and for source.typeCode, which may be added below.
        int capacity = table.size + 2;
        IntList indices = new IntList(capacity);
        int tableSize = table.size;
        MutableScatterMap slots = new MutableScatterMap(tableSize);
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] control = table.control;
        // last is the index of the final control word scanned; with fewer than two control words
        // the scan is skipped.
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long slotBits = control[group];
                // Skips groups without any occupied slot
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for groups before last and 7 for the last one. For group == last,
                    // ~0 >>> 31 is 1; for group < last the difference is negative, so its
                    // complement is non-negative and gives 0.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // Only slots whose low control byte is below 128 are read as entries. The
                        // index is group * 8 + j, and the word shifts right by 8 after each slot.
                        if ((0xffL & slotBits) < 128L) {
                            int index = (group << 3) + j;
                            int key = keys[index];
                            ValueKey value = (ValueKey) values[index];
                            indices.add(key);
                            AnimVector cell = (AnimVector) converterHolder.convertToVector.invoke(value.scale);
                            Easing easing = value.bounds;
                            KeyframeSpecInfo spec = new KeyframeSpecInfo();
                            spec.vectorValue = cell;
                            spec.easing = easing;
                            VarHandle.storeStoreFence();
                            slots.set(key, spec);
                        }
                        slotBits >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        // Example: keys {300, 100} with typeCode 200 give [300, 100], then [0, 300, 100], then [0,
        // 300, 100, 200], which sorts to [0, 100, 200, 300].
        if (!table.containsKey(0)) {
            int size = indices.size;
            if (size < 0) {
                Errors.indexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            // Inserts 0 at the front of the list
            indices.ensureCapacity(size + 1);
            int[] items = indices.items;
            int currentSize = indices.size;
            if (currentSize != 0) {
                ArraysKt.copyInto(items, items, 1, 0, currentSize);
            }
            items[0] = 0;
            indices.size++;
        }
        // source.typeCode is always present as a key too; the sort below fixes the order whatever the
        // insertion order was.
        if (!table.containsKey(source.typeCode)) {
            indices.add(source.typeCode);
        }
        int sortSize = indices.size;
        if (sortSize != 0) {
            int[] items = indices.items;
            items.getClass();
            Arrays.sort(items, 0, sortSize);
        }
        short flags = source.typeCode;
        Easing defaultOwner = Easing.LINEAR;
        VectorizedKeyframesSpec result = new VectorizedKeyframesSpec();
        result.indexes = indices;
        result.slots = slots;
        result.flags = flags;
        result.owner = defaultOwner;
        result.defaultKey = Defaults.EMPTY_KEYS;
        float[] weights = Defaults.EMPTY_WEIGHTS;
        result.weights = weights;
        result.weightsFront = weights;
        result.weightsBack = weights;
        result.scales = Defaults.EMPTY_SCALES;
        VarHandle.storeStoreFence();
        return result;
    }
}
