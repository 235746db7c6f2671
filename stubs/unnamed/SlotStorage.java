package unnamed;

/** Stand-in for Compose runtime's SlotWriter as releaseSlot reads it: the slots and a data index. */
public final class SlotStorage {
    public Object[] slots;

    public SlotStorage(Object[] slots) {
        this.slots = slots;
    }

    public int dataIndex(int index) {
        return index;
    }
}
