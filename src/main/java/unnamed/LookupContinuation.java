package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation frame of a lookup (a GuardedOperation; its class is not in the project)
 * and the locals it keeps across a suspension.
 */
public final class LookupContinuation extends ContinuationImpl {
    public final GuardedOperation owner;
    public Object store;
    public MutexGuard cache;
    public String name;
    public Object value;
    public long offset;
    public int resumeState;

    public LookupContinuation(GuardedOperation linkRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = linkRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit of resumeState marks a resumed call before run is re-entered with this
        // continuation and the stored result.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
