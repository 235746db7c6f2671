package unnamed;

import java.util.List;

/**
 * Stand-in for Compose runtime's SlotReader (GroupTable, composer.reader) over the stand-in
 * Composer, whose groups are a tree rather than int-indexed arrays: currentGroup and groups are
 * kept for the compiled calls; the group read is always the previous pass's next child group.
 */
public final class GroupTable {
    private final Composer composer;
    public int currentGroup;
    public int[] groups = new int[0];

    GroupTable(Composer composer) {
        this.composer = composer;
    }

    /** The aux data (first slot) of the reader's group, or null. */
    public Object groupAux(int group, int[] groups) {
        return groupGet(group, 0);
    }

    /** Slot index of the reader's group, or null. */
    public Object groupGet(int group, int index) {
        List<Object> slots = composer.nextOldGroupSlots();
        return slots == null || index >= slots.size() ? null : slots.get(index);
    }

    /** Keeps the reader's group as it was; returns its node count. */
    public int skipGroup() {
        return composer.skipOldGroup();
    }

    public boolean isNode(int group) {
        throw new UnsupportedOperationException("the stand-in composer's groups are not int-indexed");
    }

    public Object node(int group) {
        throw new UnsupportedOperationException("the stand-in composer's groups are not int-indexed");
    }
}
