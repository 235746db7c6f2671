/*
 * Continuation frame for ControlHost.invoke that holds the resume result, the state label and the
 * saved locals flag and cursor. On resume it sets label's top bit and re-enters session.invoke
 * with false and this same frame, from which invoke reads result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControlSuspendContinuation extends ContinuationImpl {
    public ControlSuspendContinuation(ControlHost session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    public boolean flag;

    public int label;

    public final ControlHost session;

    public TextCursor cursor;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.invoke(false, this);
    }
}
