/*
 * Resumes a suspended RpcPeer.sendEvent call: invokeSuspend stores the result, sets the top bit of
 * flags and calls sendEvent again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
	public final RpcPeer host;
	public Object resultValue;
	public int flags;

	public SuspendContinuation(RpcPeer host, Continuation $completion) {
		super($completion);
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.resultValue = result;
		this.flags |= Integer.MIN_VALUE;
		return this.host.sendEvent(null, null, this);
	}
}
