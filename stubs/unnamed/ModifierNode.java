package unnamed;

/** Stand-in for Compose UI's Modifier.Node: the state object a NodeElement creates. */
public abstract class ModifierNode {
}
