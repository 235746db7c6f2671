package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for Compose runtime's MutableVector: an array that grows, with the
 * first size entries in use.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    /** Appends value. */
    public boolean add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
        return true;
    }

    public int indexOf(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
