package unnamed;

/**
 * Stand-in for androidx.collection's MutableIntObjectMap in the layout the
 * app's scans read: control holds one byte per slot (below 128 = occupied, 0x80 empty, 0xFF the
 * sentinel after the last slot), 8 per long; keys and values the entries. Lookups scan the slots in
 * order.
 */
public final class KeyTable {
    public int[] keys;
    public Object[] values;
    public long[] control;
    public int size;

    public KeyTable() {
        init(7);
    }

    private void init(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
        control = new long[(capacity + 9) / 8];
        java.util.Arrays.fill(control, 0x8080808080808080L);
        int shift = (capacity & 7) << 3;
        control[capacity >> 3] = control[capacity >> 3] & ~(0xFFL << shift) | 0xFFL << shift;
        size = 0;
    }

    private boolean occupied(int slot) {
        return (control[slot >> 3] >>> ((slot & 7) << 3) & 0xFFL) < 128L;
    }

    private int find(int key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (occupied(slot) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    /** Sets the value of key (h in EntryFactory). */
    public void set(int key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        for (slot = 0; slot < keys.length; slot++) {
            if (!occupied(slot)) {
                keys[slot] = key;
                values[slot] = value;
                int shift = (slot & 7) << 3;
                control[slot >> 3] = control[slot >> 3] & ~(0xFFL << shift) | (long) (Integer.hashCode(key) & 0x7F) << shift;
                size++;
                return;
            }
        }
        int[] oldKeys = keys;
        Object[] oldValues = values;
        init(oldKeys.length * 2 + 1);
        for (int i = 0; i < oldKeys.length; i++) {
            set(oldKeys[i], oldValues[i]); // full, so every old slot is occupied
        }
        set(key, value);
    }
}
