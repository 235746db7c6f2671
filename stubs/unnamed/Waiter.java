/**
 * Role interface for the suspend operation that WaitContinuation is the continuation frame of (the
 * operation's class is not in the project): await is re-entered with the frame on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Waiter {
    Object await(long time, Continuation continuation);
}
