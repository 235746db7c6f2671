/**
 * Role interface for the suspend operations that ControlSuspendContinuation and SuspendedCallState
 * are the continuation frames of (the operations' classes are not in the project): invoke is
 * re-entered with the frame on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ControlHost {
    Object invoke(boolean flag, Continuation continuation);
}
