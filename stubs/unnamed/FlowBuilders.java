/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name. Coroutine
 * member (H1b): transfer is kotlinx's coroutineScope { block } for callers (Kotlin state machines)
 * that pass their continuation by hand. FlowBuilders.createScope / toFlow are kotlinx's
 * CoroutineScope(context) and cancelScope is CoroutineScope.cancel: call CoroutineScopeKt
 * directly (see /work/notes/classes-H1b.md). Its Compose members belong to the UI stand-ins.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    /**
     * Runs block (a suspend CoroutineScope.() -> R) in a child scope of the caller's and returns
     * its result once it and all coroutines it launched are done; COROUTINE_SUSPENDED meanwhile.
     */
    public static Object transfer(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
