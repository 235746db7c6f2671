/**
 * Role interface for the suspend operation that SuspendContinuation2 is the continuation frame of (the
 * operation's class is not in the project): handle is re-entered with the frame on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object handle(Object arg, Continuation continuation);
}
