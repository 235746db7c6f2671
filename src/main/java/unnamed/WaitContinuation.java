/*
 * Continuation frame for Waiter.await: invokeSuspend stores the resumed result, sets the sign bit
 * of state to mark the call as a resumption, and re-enters await with a zero argument and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public final Waiter owner;
    public Object result;
    public int state;

    public WaitContinuation(Waiter waiter, Continuation continuation2) {
        super(continuation2);
        this.owner = waiter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }
}
