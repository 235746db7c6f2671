package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's FocusTargetNode (FocusTargetModifierNode): a node that can take focus,
 * with the focus targets nearest below it, in order (the focus searches of JobFactory read them).
 */
public final class FocusNode extends ModifierNode {
    public final ArrayList<FocusNode> children = new ArrayList<>();

    /** Its layout node's bounds in the host view, in px, as ComposeHost places the nodes. */
    public Bounds bounds() {
        DeactivatableNode layout = ViewFinder.requireLayoutNode(this);
        int x = layout.x;
        int y = layout.y;
        for (DeactivatableNode parent = layout.parent; parent != null; parent = parent.parent) {
            x += parent.x + parent.innerX - parent.scrollX();
            y += parent.y + parent.innerY - parent.scrollY();
        }
        return new Bounds(x, y, x + layout.measuredWidth, y + layout.measuredHeight);
    }
}
