package unnamed;

public final class CollectSuspendContinuation extends Continuation2 {

    public CollectSuspendContinuation(HeadUnitLinkSession session, Continuation cont) {
        super(cont);
        this.session = session;
    }

    public Object result;

    public int label;

    public final HeadUnitLinkSession session;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's top bit before handing this same continuation back to
        // session.invokeSuspend, which then reads result from it.
        this.label |= Integer.MIN_VALUE;
        return session.invokeSuspend(null, this);
    }
}
