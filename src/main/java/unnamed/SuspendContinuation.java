package unnamed;

public final class SuspendContinuation extends ex {
	public final RpcPeer host;
	public Object resultValue;
	public int flags;

	public SuspendContinuation(RpcPeer host, ex $completion) {
		super($completion);
		this.host = host;
	}

	@Override
	public final Object r(Object result) {
		this.resultValue = result;
		// The sign bit in flags is set before host.sendEvent is called again with this object as
		// its continuation.
		this.flags |= Integer.MIN_VALUE;
		return this.host.sendEvent(null, null, this);
	}
}
