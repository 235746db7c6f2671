/**
 * Stand-in for Compose runtime's SlotTableGroup: one group of a slot table, by index, as seen at
 * the table version it was made at.
 */
package unnamed;

public final class ElementView {
    public CollectionData collection;
    public int index;
    public int modCount;
}
