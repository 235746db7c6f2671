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

    /**
     * An id a head unit's agent may give (HeadUnitClient.greet): 1 to 128 characters, none of
     * them whitespace or a control character.
     */
    public static boolean isValidId(String id) {
        if (id.isEmpty() || id.length() > 128) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (Character.isWhitespace(c) || Character.isISOControl(c)) {
                return false;
            }
        }
        return true;
    }

    /** Compose's NodeChain attach step for one Modifier.Node (ValueTransformer kind 16). */
    public static void nodeRef(ModifierNode node) {
        node.attached = true;
    }
}
