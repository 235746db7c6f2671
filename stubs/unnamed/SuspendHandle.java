/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl as the hand-written state machines
 * use it (suspendCancellableCoroutine taken apart): built on the caller's intercepted
 * continuation with a resume mode (1 = cancellable), setup() attaches it to the caller's Job,
 * result() is COROUTINE_SUSPENDED until resume(value) is called (or the value, if that came first).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendHandle extends CancellableContinuationImpl {
    public SuspendHandle(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** Makes the handle cancellable with the caller's Job. */
    public void setup() {
        initCancellability();
    }

    /** Resumes the waiting caller with value (raw, or a failed result). */
    public void resume(Object value) {
        resumeWith(value);
    }

    public Object result() {
        return getResult();
    }
}
