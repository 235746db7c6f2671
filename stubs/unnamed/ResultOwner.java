package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Role interface for the suspend operations that ResultSuspendContinuation and FetchContinuation
 * are the continuation frames of (the operations' classes are not in the project): invoke is
 * re-entered with the frame.
 */
public interface ResultOwner {
    Object invoke(Object first, Object second, Continuation continuation);
}
