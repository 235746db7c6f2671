/**
 * Role interface for the suspend operation that SuspendOwnerContinuation is the continuation frame
 * of (the operation's class is not in the app's code): handle is re-entered with the frame on
 * resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object handle(Object arg, Continuation continuation);
}
