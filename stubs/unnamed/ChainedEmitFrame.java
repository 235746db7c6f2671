/**
 * Continuation frame of ChainedCollector.emitFrom for kind 0 (the compiler's frame class of a
 * distinct-until-changed emit): result and label as the Kotlin convention keeps them; resuming
 * re-enters emitFrom with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedEmitFrame extends ContinuationImpl {
    public final ChainedCollector owner;
    public Object result;
    public int label;

    public ChainedEmitFrame(ChainedCollector owner, Continuation completion) {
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
