package unnamed;

public final class SuspendCallContinuation extends ex {
    public tx1 tempItem2;
    public Object[] mQueue;
    public int tempItem;
    public int localItemId;
    public Object result;
    public int flag;
    public final ItemLoopRunner this$0;

    public SuspendCallContinuation(ItemLoopRunner track1, ex completion) {
        super(completion);
        this.this$0 = track1;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Setting the sign bit of flag tells runAll it is resuming with result rather than
        // starting fresh.
        this.flag |= Integer.MIN_VALUE;
        return this.this$0.runAll(null, this);
    }
}
