package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion (Base.Companion / companion / INSTANCE, ku.b,
 * LayoutNodeFactory.COMPANION): the compiled node emitters only null-check it before a node.
 */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();

    private ComposeUiNode() {
    }
}
