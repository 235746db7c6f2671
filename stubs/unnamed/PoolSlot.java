package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: a collector's slot in an ObjectPool. */
public abstract class PoolSlot {
    /** Takes this slot for a new collector; false if it is in use. */
    public abstract boolean tryAcquire(ObjectPool pool);

    /** Frees this slot; returns the waiters to resume now that it is free. */
    public abstract Continuation[] takeWaiters(ObjectPool pool);
}
