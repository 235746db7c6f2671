/**
 * Stand-in for Compose runtime's slot-table checks as RangeIterator calls them: the concurrent
 * modification failure and a group's size in the groups array.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ModGuard {
    private ModGuard() {
    }

    /** The table changed (or is being written) while it was iterated. */
    public static void check() {
        throw new ConcurrentModificationException();
    }

    /** The size of the group at index: slot 3 of its five ints, so the next sibling is index + size. */
    public static int advance(int index, int[] groups) {
        return groups[index * 5 + 3];
    }
}
