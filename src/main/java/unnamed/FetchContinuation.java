package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation frame of a fetch by key and tag, run by its owner (a ResultOwner; its class is
 * not in the project), and the locals it keeps across a suspension.
 */
public final class FetchContinuation extends ContinuationImpl {
    public ResultOwner owner;
    public String key;
    public String tag;
    public Object result;
    public Object input;
    public int stateFlags;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumedValue) {
        this.input = resumedValue;
        // The resumed value is stored and the sign bit of stateFlags is set before the owner runs
        // the fetch again with this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
