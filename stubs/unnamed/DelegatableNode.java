package unnamed;

/**
 * Stand-in for Compose UI's DelegatableNode: what a Modifier.Node is to the nodes around it, with
 * node, the Modifier.Node that runs it (itself, or the DelegatingNode it is a delegate of).
 */
public interface DelegatableNode {
    ModifierNode getNode();
}
