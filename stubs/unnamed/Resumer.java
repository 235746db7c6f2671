/**
 * Role interface for the suspend operation that ResumerContinuation is the continuation frame of
 * (the operation's class is not in the app's code): resume is re-entered with the frame on
 * resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumer {
    Object resume(Object first, Object second, Continuation continuation);
}
