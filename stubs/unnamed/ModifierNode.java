package unnamed;

/** Stand-in for Compose UI's Modifier.Node: the state object a NodeElement creates. */
public abstract class ModifierNode {
    /** Set once the node's chain has attached it (FlowBuilders.nodeRef). */
    public boolean attached;

    /** Modifier.Node.reset: the node's onReset, nothing by default. */
    public void reset() {
    }
}
