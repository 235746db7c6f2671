package unnamed;

/**
 * Stand-in for Compose UI's DelegatableNode helpers (requireOwner, requireLayoutNode ...) as the
 * app's files call them through one name. Abstract and open: the app's AbstractBaseState
 * extends it.
 */
public abstract class ViewFinder {
    /**
     * Button labels of the pairing and agent cards (app lambdas called through this
     * name): "Done" and "Connect to the agent" are UpdateActionContent kinds 16 and 17.
     */
    public static final ComposableSlot doneLabel = new ComposableSlot(1318229346, false, new UpdateActionContent((byte) 16));
    public static final ComposableSlot connectLabel = new ComposableSlot(-1502216930, false, new UpdateActionContent((byte) 17));
    public static final ComposableSlot agentLabel = LabelLambdas.label(-671873219, "Update the agent");

    /** The layout node whose chain holds node (also its SemanticsInfo); fails while node is in none. */
    public static DeactivatableNode requireLayoutNode(DelegatableNode node) {
        DeactivatableNode layoutNode = node.getNode().layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The view that hosts node's composition; fails while node has none. */
    public static ComposeHost requireOwner(DelegatableNode node) {
        Composer composer = requireLayoutNode(node).composer;
        if (composer == null || composer.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return composer.owner;
    }

    /** The value of local where node's layout node was composed (CompositionLocalConsumerModifierNode.currentValueOf). */
    public static Object currentValueOf(DelegatableNode node, CompositionLocal local) {
        CompositionLocalMap locals = requireLayoutNode(node).localMap;
        return locals == null ? local.getDefaultValue() : locals.get(local);
    }
}
