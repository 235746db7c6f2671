package unnamed;

public final class ContinuationState extends ex {
    public Object value;
    public int label;
    public final RpcPeer owner;

    public ContinuationState(RpcPeer peer, ex continuation) {
        this.owner = peer;
        super(continuation);
    }

    @Override
    public final Object r(Object o) {
        this.value = o;
        // The sign bit is set in label before re-entering sendResult with this state.
        this.label = this.label | 0x80000000;
        return this.owner.sendResult(0L, null, this);
    }
}
