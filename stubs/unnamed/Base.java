package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion (Base.companion):
 * the compiled node emitters only null-check it before a node.
 */
public final class Base {
    public static final Base companion = new Base();

    private Base() {
    }
}
