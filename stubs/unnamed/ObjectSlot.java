package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx.coroutines' SharedFlowSlot as ObjectPool makes it: index is the collector's
 * position in the flow's buffer, -1 while the slot is free. The pool keeps no buffer, so a taken
 * slot starts at 0 and a freed one wakes no waiters.
 */
public final class ObjectSlot extends PoolSlot {
    private static final Continuation[] NO_WAITERS = new Continuation[0];

    public long index = -1L;
    public Continuation cont;

    @Override
    public boolean tryAcquire(ObjectPool pool) {
        if (index >= 0) {
            return false;
        }
        index = 0;
        return true;
    }

    @Override
    public Continuation[] takeWaiters(ObjectPool pool) {
        index = -1L;
        cont = null;
        return NO_WAITERS;
    }
}
