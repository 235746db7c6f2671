/*
 * Continuation frame for Resumer.resume. Each resumption stores the result, sets the sign bit of
 * state, and calls resume again with this frame as its only non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumerContinuation extends ContinuationImpl
{

    public final Resumer outer;

    public Object value;

    public int state;

    public ResumerContinuation(Resumer outerResume, Continuation continuation)
    {
        super(continuation);
        this.outer = outerResume;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.resume(null, null, this);
    }
}
