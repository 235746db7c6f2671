package unnamed;

import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableScatterSet in the layout its compiled
 * forEach loops read: elements, and metadata with one control byte per slot (below 128 = occupied,
 * 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot), 8 per long. Capacity is
 * 8 * metadata.length - 9. Lookups scan the slots in order.
 */
public final class HashSlotSet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] elements;
    public long[] metadata;
    private int size;

    public HashSlotSet() {
        init(7);
    }

    private void init(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 9) / 8];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        size = 0;
    }

    private long control(int slot) {
        return metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFFL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    private int find(Object element) {
        for (int slot = 0; slot < elements.length; slot++) {
            if (control(slot) < 128 && Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        for (int slot = 0; slot < elements.length; slot++) {
            if (control(slot) >= 128) {
                elements[slot] = element;
                setControl(slot, Objects.hashCode(element) & 0x7F);
                size++;
                return true;
            }
        }
        Object[] old = elements;
        init(old.length * 2 + 1);
        for (Object kept : old) {
            add(kept); // full, so every old slot is occupied
        }
        return add(element);
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        setControl(slot, DELETED);
        size--;
        return true;
    }

    public void clear() {
        init(elements.length);
    }
}
