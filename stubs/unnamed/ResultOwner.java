package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Role interface for the suspend operation that ResultSuspendContinuation is the continuation
 * frame of (the operation's class is not in the first commit): invoke is re-entered with the frame.
 */
public interface ResultOwner {
    Object invoke(Object first, Object second, Continuation continuation);
}
