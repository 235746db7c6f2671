package unnamed;

/** Stand-in for Compose foundation's DisplayingDisappearingItemsNode: draws the animator's disappearing items. */
public final class DisappearingItemsNode extends ModifierNode {
    public LazyAnimator animator;
}
