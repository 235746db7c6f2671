/*
 * Pool of reusable slots guarded by the pool's own monitor. acquire() hands out a slot, growing
 * the array by doubling and creating slots lazily, and release() returns it and resumes any
 * continuations the slot was holding. allocations counts the slots in use, and an optional
 * SubscriptionTracker mirrors that count.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ObjectPool {
    public PoolSlot[] slots;
    public int allocations;
    public int cursor;
    public SubscriptionTracker subscriptionCounter;

    public final PoolSlot acquire() {
        PoolSlot slot;
        SubscriptionTracker counter;
        synchronized (this) {
            PoolSlot[] slots = this.slots;
            if (slots == null) {
                slots = newSlotArray();
                this.slots = slots;
            } else if (allocations >= slots.length) {
                PoolSlot[] grown = Arrays.copyOf(slots, slots.length << 1);
                this.slots = grown;
                slots = grown;
            }
            int index = this.cursor;
            // Scans from the cursor for a free slot, creating slots as needed
            do {
                slot = slots[index];
                if (slot == null) {
                    slot = createSlot();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!slot.tryAcquire(this));
            // cursor moves just past the slot taken, so the next scan starts there.
            this.cursor = index;
            allocations++;
            // The tracker is read inside the lock but adjusted outside it; a tracker created after
            // this point is already seeded with this allocation, so it is neither lost nor counted
            // twice.
            counter = this.subscriptionCounter;
        }
        if (counter != null) {
            counter.adjust(1);
        }
        return slot;
    }

    public PoolSlot createSlot() {
        ObjectSlot slot = new ObjectSlot();
        slot.index = -1L;
        return slot;
    }

    public PoolSlot[] newSlotArray() {
        return new ObjectSlot[2];
    }

    public final void release(PoolSlot slot) {
        SubscriptionTracker counter;
        Continuation[] waiters;
        synchronized (this) {
            int remaining = --allocations;
            counter = this.subscriptionCounter;
            if (remaining == 0) {
                // With nothing in use, the next scan restarts from 0.
                cursor = 0;
            }
            slot.getClass();
            waiters = slot.takeWaiters(this);
        }
        // Waiters are resumed with Unit outside the lock.
        int length = waiters.length;
        for (int i = 0; i < length; i++) {
            Continuation waiter = waiters[i];
            if (waiter != null) {
                waiter.resumeWith(Unit.INSTANCE);
            }
        }
        if (counter != null) {
            counter.adjust(-1);
        }
    }

    public final SubscriptionTracker getSubscriptionCounter() {
        SubscriptionTracker counter;
        synchronized (this) {
            counter = this.subscriptionCounter;
            if (counter == null) {
                int allocations = this.allocations;
                BufferOverflow policy = BufferOverflow.DROP_OLDEST;
                counter = new SubscriptionTracker(1, Integer.MAX_VALUE, policy);
                // Seeded with the current allocation count, so the later +1 and -1 adjustments
                // keep it equal to the number of slots in use.
                counter.setInitial(allocations);
                this.subscriptionCounter = counter;
            }
        }
        return counter;
    }
}
