/**
 * Stand-in for Compose runtime's SlotTable as its group iterator (RangeIterator) reads it: the
 * version (modCount), whether a writer is open (readOnly), and the groups array (stride), five
 * ints per group.
 */
package unnamed;

public final class CollectionData {
    public int modCount;
    public boolean readOnly;
    public int[] stride;
}
