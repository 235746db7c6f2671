/**
 * Role interface for the suspend operation that ResumeContinuation2 is the continuation frame of (the
 * operation's class is not in the project): resume is re-entered with the frame on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumer {
    Object resume(Object first, Object second, Continuation continuation);
}
