/*
 * Holds the state of a suspended RpcPeer.encodeAndSend call, including a byte array kept across
 * suspension; invokeSuspend stores the result, sets label's sign bit and calls encodeAndSend again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadBytesContinuation extends ContinuationImpl {
    public byte[] bytes;
    public final RpcPeer owner;
    public Object result;
    public int label;

    public ReadBytesContinuation(RpcPeer rpcPeer, Continuation completion) {
        super(completion);
        this.owner = rpcPeer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.encodeAndSend(null, this);
    }
}
