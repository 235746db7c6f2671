package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The traverseDescendants visitor of Compose's HoverIconModifierNode (AbstractNavController
 * finishPending, kind 1): a descendant with the pointer in its bounds takes the icon, so pending
 * turns false and the traversal stops.
 */
public final class FinishAction implements Function1 {
    public final byte kind;
    public Ref.BooleanRef pending;

    public FinishAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractNavController) node).dismissPending) {
            pending.element = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
