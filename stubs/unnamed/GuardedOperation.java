/**
 * Role interface for the suspend operation that GuardedContinuation is the continuation frame of (the
 * operation's class is not in the first commit): run is re-entered with the frame on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface GuardedOperation {
    Object run(Object arg, Continuation continuation);
}
