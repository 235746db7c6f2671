package unnamed;

/**
 * Stand-in for Compose UI's LayoutNodeSubcompositionsState as SwitchableDelegate flushes it: the
 * slot ids in use, the precomposed slots' handles, the reuse policy and the kept / active counts.
 * applyCount disposes the slots past the count (machinery the toolkit, which does not subcompose,
 * leaves to an implementation).
 */
public abstract class SlotLayoutState {
    public int keepCount;
    public int activeCount;
    public SlotList slotIds;
    public SlotMap precomposed;
    public SlotPolicy slotPolicy;
    /** The root layout node; its lookahead is null outside a lookahead scope. */
    public RootNode rootNode;

    public abstract void applyCount(int count);

    /** The root layout node as SwitchableDelegate reads it. */
    public static final class RootNode {
        public Object lookahead;
    }
}
