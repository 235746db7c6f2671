/*
 * Holds the state of a suspended WebFetcher.fetchSuspend call: invokeSuspend stores the result,
 * sets label's sign bit and calls fetchSuspend again with this continuation so it can resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebFetcher owner;
    public Object result;
    public int label;

    public ContinuationImpl(WebFetcher webFetcher, Continuation completion) {
        super(completion);
        this.owner = webFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.fetchSuspend(null, this);
    }
}
