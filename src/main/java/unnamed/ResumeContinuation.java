/*
 * Continuation that stores its resume result and re-enters suspendFunction with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuation extends ContinuationImpl {
    public Collector collector;
    public Object result;
    public int label;
    public final Function2 suspendFunction;

    public ResumeContinuation(Function2 suspendFunction, Continuation completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The top bit of label is set before re-entry to mark the call as a resumption.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return suspendFunction.invoke(null, this);
    }
}
