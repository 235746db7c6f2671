package unnamed;

/**
 * Stand-in for Compose UI's DelegatableNode helpers (requireOwner, requireLayoutNode ...) as the
 * app's files call them through one name. Abstract and open: the first commit's AbstractBaseState
 * extends it.
 */
public abstract class ViewFinder {
}
