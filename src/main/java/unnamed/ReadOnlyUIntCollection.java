/*
 * Read-only Collection over an int array whose elements are exposed as UIntValue wrappers.
 * Membership tests unwrap the argument's data and search the array, while size and emptiness come
 * from the array length. Iteration is handed to a new MultiIterator of kind 6 over the same array.
 * Every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyUIntCollection implements Collection, KMappedMarker
{

    /**
     * Backing array; size, isEmpty, hashCode, contains and toString all read it directly.
     */
    public int[] storage;

    @Override
    public boolean add(Object element)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object element)
    {
        // Null or any non-UIntValue argument is reported absent. A UIntValue matches when its data
        // equals any stored int.
        return element instanceof UIntValue && ArraysKt.contains(this.storage, ((UIntValue) element).data);
    }

    @Override
    public boolean containsAll(Collection elements)
    {
        int[] storage = this.storage;
        // An empty argument collection returns true.
        if (!elements.isEmpty())
        {
            for (Object t : elements)
            {
                // Stops at the first absent element. Storage {1, 2} checked against wrapped 2 and
                // 3 returns false at 3.
                if (!(t instanceof UIntValue && ArraysKt.contains(storage, ((UIntValue) t).data)))
                {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ReadOnlyUIntCollection && this.storage.equals(((ReadOnlyUIntCollection) other).storage);
    }

    @Override
    public int hashCode()
    {
        // The hash depends on the array's contents, so equal contents give equal hashes.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public boolean isEmpty()
    {
        return this.storage.length == 0;
    }

    @Override
    public Iterator iterator()
    {
        int[] storage = this.storage;
        // Each call creates a new iterator, given the array and fenced before it is returned.
        MultiIterator iterator = new MultiIterator((byte) 6);
        iterator.values = storage;
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public boolean remove(Object element)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size()
    {
        return this.storage.length;
    }

    @Override
    public Object[] toArray(Object[] array)
    {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public Object[] toArray()
    {
        // Both toArray forms go through Kotlin's CollectionToArray, which builds the result from
        // size and iterator.
        return CollectionToArray.toArray(this);
    }

    @Override
    public String toString()
    {
        // Storage {1, 2} prints as UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ')';
    }
}
