package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Role interface for the suspend operation that PendingContinuation is the continuation frame of
 * (the operation's class is not in the project): await is re-entered with the frame on
 * resumption.
 */
public interface PendingOperation {
    Object await(boolean flag, Object arg, Continuation continuation);
}
