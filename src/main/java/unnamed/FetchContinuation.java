package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends Continuation2 {
    public FetchOwner owner;
    public String key;
    public String tag;
    public FetchResult result;
    public Object input;
    public int stateFlags;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object continueWith(Object obj) {
        this.input = obj;
        // The resumed value is stored and the sign bit of stateFlags is set before fetch runs
        // again with this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return JsonObjects.fetch(null, null, null, this);
    }
}
