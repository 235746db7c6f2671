package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ItemLoopRunner.runAll's continuation frame: the collector, the items, the index of the item that
 * suspended and their count, kept across a suspension.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public ValueValidator collector;
    public Object[] array;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final ItemLoopRunner this$0;

    public SuspendCallContinuation(ItemLoopRunner track1, Continuation completion) {
        super(completion);
        this.this$0 = track1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells runAll it is resuming with result rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runAll(null, this);
    }
}
