/*
 * Holds a PendingOperation's suspended state, including a done flag and a PendingTask. On
 * resumption it keeps the result, sets the sign bit of flags and calls the owner's await with
 * false, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
    public boolean done;
    public Object value;
    public int flags;
    public PendingTask pending;
    public final PendingOperation owner;

    public PendingContinuation(PendingOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.await(false, null, this);
    }
}
