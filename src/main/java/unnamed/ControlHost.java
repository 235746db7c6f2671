/**
 * Role interface for the suspend operation that ControlSuspendContinuation is the continuation frame
 * of (the operation's class is not in the first commit): invoke is re-entered with the frame on
 * resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ControlHost {
    Object invoke(boolean flag, Continuation continuation);
}
