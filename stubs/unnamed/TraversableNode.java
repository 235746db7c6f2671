package unnamed;

/** Stand-in for Compose UI's TraversableNode (Target): a Modifier.Node that node traversals visit. */
public interface TraversableNode {
}
