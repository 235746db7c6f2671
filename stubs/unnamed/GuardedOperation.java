/**
 * Role interface for the suspend operations that GuardedContinuation and LookupContinuation are the
 * continuation frames of (the operations' classes are not in the project): run is re-entered
 * with the frame on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface GuardedOperation {
    Object run(Object arg, Continuation continuation);
}
