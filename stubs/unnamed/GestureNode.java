package unnamed;

/**
 * Stand-in for the Compose pointer-input node that a node traversal hands to GestureNodeHandler
 * kind 0: a traversable Modifier.Node with its handler, or null while it has none.
 */
public final class GestureNode extends ModifierNode implements TraversableNode {
    public GestureHandler handler;
}
