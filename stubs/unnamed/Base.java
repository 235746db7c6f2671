package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion (Base.companion / Companion / INSTANCE, ku.b,
 * LayoutNodeFactory.COMPANION): the compiled node emitters only null-check it before a node.
 */
public final class Base {
    public static final Base companion = new Base();

    private Base() {
    }
}
