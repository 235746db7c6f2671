/*
 * The continuation frame for RpcPeer.sendResult. On resume, invokeSuspend stores the result in
 * value, sets the sign bit of label to mark a resumed call, and re-enters sendResult with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object value;
    public int label;
    public final RpcPeer owner;

    public ContinuationState(RpcPeer peer, Continuation continuation) {
        super(continuation);
        this.owner = peer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.sendResult(0L, null, this);
    }
}
