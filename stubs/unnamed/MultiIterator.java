/**
 * Stand-in for Kotlin's unsigned-array iterator (UIntArray's), made as one kind of a shared
 * iterator class: walks values from the start, giving each element boxed as a UIntValue.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MultiIterator implements Iterator {
    public final byte kind;
    public int[] values;
    public int index;

    public MultiIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.values.length;
    }

    @Override
    public Object next() {
        int i = this.index;
        if (i >= this.values.length) {
            throw new NoSuchElementException(String.valueOf(i));
        }
        this.index = i + 1;
        UIntValue element = new UIntValue();
        element.data = this.values[i];
        return element;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
