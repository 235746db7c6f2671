/*
 * Continuation state for the suspending RpcPeer.writeFrame: data, holder and label keep the call's
 * progress between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public final RpcPeer owner;
    public byte[] data;
    public MutexGuard holder;
    public Object result;
    public int label;

    public SuspendingCallContinuation(RpcPeer rpcPeer, Continuation continuation) {
        super(continuation);

        this.owner = rpcPeer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // By Kotlin's coroutine convention, setting the sign bit marks this as a resumption, so
        // writeFrame reuses this continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeFrame(null, this);
    }
}
