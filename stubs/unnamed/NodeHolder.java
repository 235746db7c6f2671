package unnamed;

/** A layout node's children as DeactivatableNode.current gives them: a SlotList (table) of them. */
public final class NodeHolder {
    public Object table;
}
