/*
 * A segment holding SegmentConfig.SIZE atomic slots. setElement ignores the element it is given.
 * It stores the shared placeholder in the slot and then counts that cell as cleaned. Once every
 * slot is cleaned and no pointers remain, the segment unlinks itself.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreSegment extends ConcurrentSegment {
  public final AtomicReferenceArray slots;

  public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
    super(id, previous, pointers);
    slots = new AtomicReferenceArray(SegmentConfig.SIZE);
  }

  @Override
  public final int getSize() {
    return SegmentConfig.SIZE;
  }

  @Override
  public final void setElement(int index, CoroutineContext element) {
    Symbol placeholder = SegmentConfig.PLACEHOLDER;
    slots.set(index, placeholder);
    markCleaned();
  }

  @Override
  public final String toString() {
    return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
  }
}
