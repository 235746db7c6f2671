/*
 * Resumption frame for a suspend call on SuspendOwner: when resumed, it stores the result and
 * re-enters owner.handle with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label are
        // kept; label 2, for example, becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
