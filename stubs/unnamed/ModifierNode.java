package unnamed;

/** Stand-in for Compose UI's Modifier.Node: the state object a NodeElement creates. */
public abstract class ModifierNode implements DelegatableNode {
    /** Set once the node's chain has attached it (FlowBuilders.nodeRef). */
    public boolean attached;
    /** The node that runs this one: itself, or the DelegatingNode it is a delegate of. */
    public ModifierNode node = this;
    /** The layout node whose chain (DeactivatableNode.nodes) holds this node; null while it holds none. */
    public DeactivatableNode layoutNode;

    @Override
    public ModifierNode getNode() {
        return node;
    }

    /** Modifier.Node.reset: the node's onReset, nothing by default. */
    public void reset() {
    }
}
