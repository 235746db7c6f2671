package unnamed;

public final class SuspendedCallState extends Continuation2 {
    public boolean flag;
    public i4 first;
    public Object second;
    public Object third;
    public i4 fourth;
    public Object result;
    public int label;
    public final ShareRepository owner;

    public SuspendedCallState(ShareRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering owner.y with false and this same state
        // object.
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.y(false, this);
        // The suspension marker passes through unchanged; any other value is wrapped by
        // ResultBox.a.
        if(object == ny.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.a(object);
    }
}
