/*
 * Continuation frame for ResultOwner.invoke that holds the resume result, the state label and the
 * saved locals resultHolder and channel. On resume it sets label's top bit and re-enters
 * owner.invoke with this same frame, from which invoke reads result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultSuspendContinuation extends ContinuationImpl {
    public ResultSuspendContinuation(ResultOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public int label;

    public final ResultOwner owner;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }

    public CatalogueViewModel resultHolder;

    public ResultChannel channel;
}
