package unnamed;

/** A layout node's children as DeactivatableNode.current gives them: a MutableVector (table) of them. */
public final class NodeHolder {
    public Object table;
}
