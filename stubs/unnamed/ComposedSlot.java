package unnamed;

/**
 * Stand-in for Compose UI's LayoutNodeSubcompositionsState.NodeState (ComposedSlot): a subcomposed
 * slot's composition, and whether it must be composed again before use.
 */
public final class ComposedSlot {
    public Composer composition;
    public boolean forceRecompose;
}
