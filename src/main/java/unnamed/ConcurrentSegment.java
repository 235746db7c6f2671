package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;

public abstract class ConcurrentSegment extends LockFreeLinkedNode implements NotCompleted {
  public final long id;

  // The lower 16 bits hold how many cells in the segment are cleaned and the upper 16 bits
  // hold how many pointers exist to the segment. Cleaning a cell only increments the integer;
  // acquiring a pointer uses compare-and-set.
  private volatile int cleanedAndPointers$volatile;

  public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
    AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");

  public static final long cleanedAndPointersOffset;

  public ConcurrentSegment(long id, ConcurrentSegment previous, int pointers) {
    super(previous);
    this.id = id;
    // The initial pointer count goes into the upper 16 bits and the cleaned count starts at zero.
    // For example, 2 pointers give 2 << 16 = 131072.
    cleanedAndPointers$volatile = pointers << 16;
  }

  public abstract void setElement(int index, CoroutineContext element);

  public abstract int getSize();

  @Override
  public final boolean isRemoved() {
    int v = UnsafeHolder.UNSAFE.getIntVolatile(this, ConcurrentSegment.cleanedAndPointersOffset);
    // The value equals getSize() only when the pointer half is zero and every cell is cleaned. The
    // getNext() check keeps the tail segment from ever counting as removed.
    return v == getSize() && getNext() != null;
  }

  /**
   * Decrement the number of pointers. Returns true if the segment is now fully cleaned,
   * has no more pointers and is not the last one.
   */
  public final boolean releasePointer() {
    // 65536 is 1 << 16, so this removes one pointer from the upper half and leaves the cleaned
    // count untouched.
    int value = ConcurrentSegment.cleanedAndPointersUpdater.addAndGet(this, -65536);
    return value == getSize() && getNext() != null;
  }

  /**
   * Increment the amount of cleaned elements. If all cells are cleaned and no pointers
   * are left, this removes the node from the linked list.
   */
  public final void markCleaned() {
    int v = ConcurrentSegment.cleanedAndPointersUpdater.incrementAndGet(this);
    if (v == getSize()) {
      remove();
    }
  }

  /**
   * Increment the number of pointers. Return true if the
   * pointer could be incremented, false if the segment is already removed.
   */
  public final boolean acquirePointer() {
    int v;
    do {
      v = UnsafeHolder.UNSAFE.getIntVolatile(this, ConcurrentSegment.cleanedAndPointersOffset);
      // Once a segment counts as removed, no new pointer can be taken on it.
      if (v == getSize() && getNext() != null) {
        return false;
      }
    } while (!UnsafeHolder.UNSAFE.compareAndSwapInt(
            this, cleanedAndPointersOffset, v, v + 65536));
    return true;
  }

  static {
    try {
      cleanedAndPointersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(
              ConcurrentSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
    } catch (Throwable t) {
      // A missing field is rethrown unchecked, so the class fails to initialise.
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
