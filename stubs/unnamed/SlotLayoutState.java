package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's LayoutNodeSubcompositionsState as SwitchableDelegate flushes it: the
 * slot ids in use, the precomposed slots' handles, the reuse policy and the kept / active counts.
 * applyCount disposes the slots past the count (machinery the toolkit, which does not subcompose,
 * leaves to an implementation).
 */
public abstract class SlotLayoutState {
    public int keepCount;
    public int activeCount;
    public MutableVector slotIds;
    public MutableScatterMap precomposed;
    public SlotPolicy slotPolicy;
    /** The root layout node; its lookahead is null outside a lookahead scope. */
    public RootNode rootNode;
    /** The layout node whose children are the slots' nodes (LookaheadMeasureDelegate's root). */
    public DeactivatableNode root;
    /** The slots' nodes by slot id, and each node's state (a ComposedSlot). */
    public MutableScatterMap slotIdToNode;
    public MutableScatterMap nodeToNodeState;
    /** The index of the next slot composed in this measure pass. */
    public int currentIndex;
    public int precomposedCount;
    /** The approach pass's slots: their handles, their nodes, their ids in order and the next index. */
    public MutableScatterMap approachHandles;
    public MutableScatterMap approachNodes;
    public MutableVector approachComposedSlotIds;
    public int currentApproachIndex;

    public abstract void applyCount(int count);

    /** Composes content into a new node for slotId (precompose when the flag is set). */
    public abstract void composeNewSlot(Object slotId, Function2 content, boolean precompose);

    /** A handle that disposes or premeasures the slot slotId (SubcomposeSlotReusePolicy.PrecomposedSlotHandle). */
    public abstract Object createHandle(Object slotId);

    /** Moves the root's child at from to to. */
    public abstract void move(int from, int to);

    /** Checks that the slots' counts match the root's children. */
    public abstract void checkConsistency();

    /** Composes content into node for slotId (reusing its composition when the flag is set). */
    public abstract void composeNode(DeactivatableNode node, Object slotId, boolean reuse, Function2 content);

    /** Deactivates slot's composition (forceReuse when the flag is set). */
    public abstract void deactivate(ComposedSlot slot, boolean forceReuse);

    /** The root layout node as SwitchableDelegate reads it. */
    public static final class RootNode {
        public Object lookahead;
    }
}
