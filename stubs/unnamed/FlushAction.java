package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The traverseAncestors visitor of Compose's HoverIconModifierNode (AbstractNavController
 * flushPending, kind 2): each ancestor with the pointer in its bounds goes into pending, so the
 * farthest one is there at the end; the traversal goes on.
 */
public final class FlushAction implements Function1 {
    public final byte kind;
    public Ref.ObjectRef pending;

    public FlushAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractNavController) node).dismissPending) {
            pending.element = node;
        }
        return Boolean.TRUE;
    }
}
