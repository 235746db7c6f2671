/*
 * Base for read-only iterators over an array: reset sets the table, the exclusive stop and the
 * start cursor, and hasNext compares cursor to stop. Subclasses supply next, and remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ArrayIterator implements Iterator, KMappedMarker
{

    /**
     * Holds the shared empty array until reset is called.
     */
    public Object[] array = EmptyHolder.INSTANCE.array;

    public int end;

    public int index;

    public final void reset(Object[] table, int entryCount, int start)
    {
        this.array = table;
        this.end = entryCount;
        this.index = start;
    }

    @Override
    public final boolean hasNext()
    {
        return this.index < this.end;
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
