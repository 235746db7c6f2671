/*
 * Holds a GuardedOperation's suspended state. On resumption it keeps the result in value, sets the
 * sign bit of flags and calls the owner's run again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedContinuation extends ContinuationImpl {
    public Object value;
    public final GuardedOperation owner;
    public int flags;

    public GuardedContinuation(GuardedOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
