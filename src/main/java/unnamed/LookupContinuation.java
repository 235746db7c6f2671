package unnamed;

public final class LookupContinuation extends Continuation2 {
    public final ShareRepository owner;
    public LookupStore store;
    public Holder2 cache;
    public String name;
    public Object value;
    public long offset;
    public int resumeState;

    public LookupContinuation(ShareRepository shareRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = shareRepository;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        // The sign bit of resumeState marks a resumed call before lookup is re-entered with this
        // continuation and the stored result.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
