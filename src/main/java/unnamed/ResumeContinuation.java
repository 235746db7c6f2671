package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Collector collector;
    public Object result;
    public int label;
    public final SuspendFunction suspendFunction;

    public ResumeContinuation(SuspendFunction suspendFunction, Resumable completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of label before calling suspendFunction again
        // with this continuation.
        label |= 0x80000000;
        return suspendFunction.invoke(null, this);
    }
}
