/**
 * Continuation frame of ChainedCollector.emitFrom for the failure-recording kinds: result and
 * label as the Kotlin convention keeps them, collector the spilled owner read back on resumption;
 * resuming re-enters emitFrom with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedEmitFrame extends ContinuationImpl {
    public final ChainedCollector owner;
    public ChainedCollector collector;
    public Object result;
    public int label;

    public GuardedEmitFrame(ChainedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emitFrom(null, this);
    }
}
