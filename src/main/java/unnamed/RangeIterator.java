/*
 * Walks positions of a CollectionData from a start index up to an exclusive end, stepping by
 * ModGuard.advance over the slice's stride. Each call to next yields a fresh ElementView that
 * records the collection, the position and the mod count, rather than the element itself. The
 * slice's modCount is snapshotted at construction and compared on every next, and ModGuard.check
 * runs when the counts differ.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class RangeIterator implements Iterator, KMappedMarker
{

    public final CollectionData slice;

    public final int end;

    public final int expectedModCount;

    public int index;

    public RangeIterator(CollectionData sl, int start, int endIndex)
    {
        this.slice = sl;
        this.end = endIndex;
        this.index = start;
        // This snapshot is also copied into every ElementView the iterator returns.
        this.expectedModCount = sl.modCount;
        if (sl.readOnly)
        {
            ModGuard.check();
        }
    }

    @Override
    public boolean hasNext()
    {
        return this.index < this.end;
    }

    @Override
    public Object next()
    {
        if (this.slice.modCount != this.expectedModCount)
        {
            ModGuard.check();
        }

        int current = this.index;
        // The new index is the current one plus the advance result. From position 5, an advance of
        // 3 moves to 8.
        this.index = ModGuard.advance(current, this.slice.stride) + current;

        ElementView result = new ElementView();
        result.collection = this.slice;
        result.index = current;
        result.modCount = this.expectedModCount;
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
