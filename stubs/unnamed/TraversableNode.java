package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's TraversableNode (Target): a Modifier.Node that node traversals visit,
 * with TraversableNodeKt's traversals over the layout nodes' chains (DeactivatableNode.nodes). A
 * traversal visits the nodes of node's own class; block returns whether to go on.
 */
public interface TraversableNode {
    /** traverseAncestors: the nodes before node in its chain and up its layout ancestors, nearest first. */
    static void traverseAncestors(ModifierNode node, Function1 block) {
        DeactivatableNode layout = ViewFinder.requireLayoutNode(node);
        List<ModifierNode> chain = layout.nodes;
        for (int i = chain.indexOf(node) - 1; ; i--) {
            while (i < 0) {
                layout = layout.parent;
                if (layout == null) {
                    return;
                }
                chain = layout.nodes;
                i = chain.size() - 1;
            }
            ModifierNode other = chain.get(i);
            if (other.getClass() == node.getClass() && !(Boolean) block.invoke(other)) {
                return;
            }
        }
    }

    /** traverseDescendants: the nodes after node in its chain, then down its layout children, depth first. */
    static void traverseDescendants(ModifierNode node, Function1 block) {
        DeactivatableNode layout = ViewFinder.requireLayoutNode(node);
        List<ModifierNode> chain = layout.nodes;
        for (int i = chain.indexOf(node) + 1; i < chain.size(); i++) {
            if (chain.get(i).getClass() == node.getClass() && !(Boolean) block.invoke(chain.get(i))) {
                return;
            }
        }
        for (DeactivatableNode child : layout.children()) {
            if (!visitDescendants(child, node.getClass(), block)) {
                return;
            }
        }
    }

    /** Visits layout's chain and its children's; false once block asked to stop. */
    private static boolean visitDescendants(DeactivatableNode layout, Class<?> type, Function1 block) {
        for (ModifierNode other : layout.nodes) {
            if (other.getClass() == type && !(Boolean) block.invoke(other)) {
                return false;
            }
        }
        for (DeactivatableNode child : layout.children()) {
            if (!visitDescendants(child, type, block)) {
                return false;
            }
        }
        return true;
    }
}
