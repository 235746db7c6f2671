package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * An object used as a guard or lock (StateCollector's guard, ByteDispatcher kind 17's holder): as a
 * lock, the update lock of a store's first read (kotlinx.coroutines' Mutex, mutex), taken with the
 * caller's continuation and released by unlock.
 */
public final class MutexGuard {
    public final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Mutex.lock(null): the lock, or COROUTINE_SUSPENDED until continuation (a Continuation; typed
     * Object so that Kotlin callers in a state machine see no suspend function) gets it.
     */
    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
