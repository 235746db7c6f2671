package unnamed;

/**
 * Stand-in for Compose UI's DelegatableNode helpers (requireOwner, requireLayoutNode ...) as the
 * app's files call them through one name. Abstract and open: the first commit's AbstractBaseState
 * extends it.
 */
public abstract class ViewFinder {
    /** Button labels of the pairing and agent cards (app lambdas the first commit calls through this name). */
    public static final ComposableSlot doneLabel = LabelLambdas.label(1318229346, "Done");
    public static final ComposableSlot connectLabel = LabelLambdas.label(-1502216930, "Connect");
    public static final ComposableSlot agentLabel = LabelLambdas.label(-671873219, "Update the agent");
}
