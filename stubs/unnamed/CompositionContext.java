package unnamed;

/**
 * Stand-in for Compose runtime's CompositionContext (the Recomposer or a parent composition that a
 * ComposeHost composes under; MainActivity's IndexUtils.createCompositionContext). The stand-in's
 * compositions recompose themselves on the main looper, so this only links a host to its parent.
 */
public final class CompositionContext {
    public final CompositionContext parent;

    public CompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    public static CompositionContext create(CompositionContext parent) {
        return new CompositionContext(parent);
    }
}
