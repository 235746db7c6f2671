package unnamed;

/** Compose runtime's SlotTable group-size read (5 ints per group, the size at offset 3). */
public final class GroupSizes {
    private GroupSizes() {
    }

    public static int size(int group, int[] groups) {
        return groups[group * 5 + 3];
    }
}
