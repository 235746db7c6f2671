package unnamed;

/**
 * Stand-in for Compose UI's PointerInputModifierNode, with Modifier.Node's onDetach: a node
 * that takes the pointer events over its layout node, and how far (a packed TouchBoundsExpansion)
 * its touch bounds reach beyond the node.
 */
public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds);

    void onCancelPointerInput();

    long getTouchBoundsExpansion();

    void onDetach();
}
