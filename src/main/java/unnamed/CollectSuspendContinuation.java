package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation frame of HeadUnitLinkSession.collect (Flow.collect). The Kotlin compiler builds
 * collect's own frame, so nothing builds this one.
 */
public final class CollectSuspendContinuation extends ContinuationImpl {

    public CollectSuspendContinuation(HeadUnitLinkSession session, Continuation cont) {
        super(cont);
        this.session = session;
    }

    public Object result;

    public int label;

    public final HeadUnitLinkSession session;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's top bit before handing this same continuation back to
        // session.collect, which then reads result from it.
        this.label |= Integer.MIN_VALUE;
        return session.collect(null, this);
    }
}
