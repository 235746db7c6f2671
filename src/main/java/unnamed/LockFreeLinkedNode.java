/*
 * Base node of a concurrent doubly linked chain, where subclasses decide through isRemoved when a
 * node counts as removed. remove splices a node out by linking its nearest live predecessor and
 * successor to each other, retrying while concurrent removals change them. Outside the
 * constructor, the volatile link fields are read and written through Unsafe at offsets resolved
 * once in the static block, and any failure there is rethrown unchecked.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Doubly linked node whose links are read and swapped through Unsafe at the offsets computed
 * below; a next of SentinelValue.CLOSED or null means no successor.
 */
public abstract class LockFreeLinkedNode {

    public static final int RESERVED;

    public static final long NEXT_OFFSET;

    public static final long PREV_OFFSET;

    private volatile Object _next$volatile;

    private volatile Object _prev$volatile;

    static {
        try {
            RESERVED = 0;
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            // Fields are looked up by name, so renaming either volatile field makes class
            // initialization fail with the rethrown exception.
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeLinkedNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeLinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only prev is set; next starts null, so getNext returns null and remove returns at once until
     * a successor is linked.
     */
    public LockFreeLinkedNode(ConcurrentSegment head) {
        this._prev$volatile = head;
    }

    public final void clearPrev() {
        // Volatile null write through Unsafe, the same access mode remove uses for its reads.
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeLinkedNode getNext() {
        Object next = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        // CLOSED is reported as null, so callers see a closed node the same as one with no
        // successor.
        if (next == SentinelValue.CLOSED) {
            return null;
        }
        return (LockFreeLinkedNode) next;
    }

    // Unlinks this node by joining its nearest live neighbours, retrying while they get removed concurrently.
    public final void remove() {
        if (getNext() == null) {
            return;
        }
        LockFreeLinkedNode prev;
        LockFreeLinkedNode next;
        do {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long prevOffset = PREV_OFFSET;
            // Steps back past removed predecessors until a live one or null is reached.
            for (prev = (LockFreeLinkedNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (LockFreeLinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev,
                    prevOffset)) {}
            LockFreeLinkedNode candidate = getNext();
            // Steps forward past removed successors; if all are removed, next stays at the last
            // node reached although it is removed itself.
            do {
                next = candidate;
                if (!next.isRemoved()) {
                    break;
                }
                candidate = next.getNext();
            } while (candidate != null);
            Unsafe casUnsafe;
            Object current;
            LockFreeLinkedNode update;
            // Sets next's prev to the live predecessor by compare-and-swap, retrying if it changed
            // meanwhile; a null prev on next stays null.
            do {
                casUnsafe = UnsafeHolder.UNSAFE;
                Object value;
                current = value = casUnsafe.getObjectVolatile(next, prevOffset);
                update = (LockFreeLinkedNode) value == null ? null : prev;
            } while (!casUnsafe.compareAndSwapObject(next, PREV_OFFSET, current, update));
            // With no live predecessor there is no next link to rewrite. The outer loop then
            // repeats while the chosen successor was removed and still has a successor, or the
            // chosen predecessor was removed meanwhile.
            if (prev != null) {
                casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
            }
        } while (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved());
    }

    public abstract boolean isRemoved();

    /**
     * Rethrows any Throwable, checked ones included, through an unchecked generic cast; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
