/*
 * Open-addressing hash map whose slot layout matches androidx.collection's, but slots are chosen
 * unlike the library: the start slot is the key's plain hashCode modulo capacity, and probing
 * steps one slot at a time, where the library scrambles the hash first and probes groups of eight
 * slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableScatterMap in the layout the app's
 * scans read: metadata holds one byte per slot (below 0x80: occupied, 0x80: empty, 0xFE: deleted),
 * keys and values the entries; a scan visits 8 slots per word and 7 in the last one.
 */
public final class MutableScatterMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;

    public MutableScatterMap() {
        this(6);
    }

    public MutableScatterMap(int initialCapacity) {
        int capacity = 7;
        while (capacity * 7 / 8 < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 9) >> 3];
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }

    private int meta(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setMeta(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    private int find(Object key) {
        int capacity = keys.length;
        int start = (Objects.hashCode(key) & 0x7FFFFFFF) % capacity;
        for (int probe = 0; probe < capacity; probe++) {
            int i = (start + probe) % capacity;
            int m = meta(i);
            if (m == EMPTY) {
                return -1;
            }
            if (m < 0x80 && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int i = find(key);
        return i < 0 ? null : values[i];
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    /** Puts value under key (the map's set operator). */
    public void set(Object key, Object value) {
        int i = find(key);
        if (i < 0) {
            if ((size + 1) * 8 > keys.length * 7) {
                Object[] oldKeys = keys;
                Object[] oldValues = values;
                long[] oldMeta = metadata;
                init(oldKeys.length * 2 + 1);
                for (int j = 0; j < oldKeys.length; j++) {
                    if ((int) (oldMeta[j >> 3] >>> ((j & 7) << 3) & 0xFF) < 0x80) {
                        set(oldKeys[j], oldValues[j]);
                    }
                }
            }
            int capacity = keys.length;
            i = (Objects.hashCode(key) & 0x7FFFFFFF) % capacity;
            while (meta(i) < 0x80) {
                i = (i + 1) % capacity;
            }
            setMeta(i, Objects.hashCode(key) & 0x7F);
            keys[i] = key;
            size++;
        }
        values[i] = value;
    }

    public Object remove(Object key) {
        int i = find(key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        removeAt(i);
        return old;
    }

    /** Removes the entry in slot index (the scans' removeValueAt). */
    public void removeAt(int index) {
        setMeta(index, DELETED);
        keys[index] = null;
        values[index] = null;
        size--;
    }
}
