/*
 * Measure scope for the approach pass of subcomposition. Every density, unit and layout call
 * forwards to the wrapped NodeScope, and subcompose turns a slot id into measurables through the
 * shared SlotLayoutState. A slot whose node sits before state.currentIndex among root's children
 * reuses that node's measurables directly. Otherwise the id is recorded at currentApproachIndex,
 * and the node is composed new, moved from the main slots into the approach set, or recomposed
 * when forced. The result then comes from the node's lookahead-pass child delegates.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LookaheadMeasureDelegate implements SubcomposeMeasureScope, MeasureScope {

    public NodeScope scope;

    public SlotLayoutState state;

    @Override
    public final float toDp(float px) {
        return px / this.scope.getDensity();
    }

    @Override
    public final List subcompose(Function2 content, Object slotId) {
        SlotLayoutState state = this.state;
        DeactivatableNode root = state.root;
        MutableScatterMap slotIdToNode = state.slotIdToNode;
        DeactivatableNode node = (DeactivatableNode) slotIdToNode.get(slotId);
        // Such a node was already reached in this pass, so its measurables are returned without
        // touching the approach bookkeeping.
        if (node != null && ((NodeList) root.children()).vector.indexOf(node) < state.currentIndex) {
            return node.measurables();
        }
        MutableScatterMap approachHandles = state.approachHandles;
        MutableScatterMap approachNodes = state.approachNodes;
        MutableVector approachComposedSlotIds = state.approachComposedSlotIds;
        // currentApproachIndex may equal the list size, which appends, but must never exceed it.
        if (approachComposedSlotIds.size < state.currentApproachIndex) {
            Preconditions.requireArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        DeactivatableNode existing = (DeactivatableNode) slotIdToNode.get(slotId);
        int size = approachComposedSlotIds.size;
        int index = state.currentApproachIndex;
        // Example: with size 3 and index 3 the id is appended; with index 1 it overwrites position
        // 1. Either way the index then advances by one.
        if (size == index) {
            approachComposedSlotIds.add(slotId);
        } else {
            Object[] ids = approachComposedSlotIds.content;
            Object replaced = ids[index];
            ids[index] = slotId;
        }
        state.currentApproachIndex++;
        boolean alreadyComposed = approachNodes.containsKey(slotId);
        compose: {
            if (!alreadyComposed) {
                if (existing == null) {
                    // A new slot is composed from scratch; nothing else to check for it.
                    state.composeNewSlot(slotId, content, false);
                    approachHandles.set(slotId, state.createHandle(slotId));
                    break compose;
                }
                // Moves the existing node to the end of root's children and counts it as
                // precomposed. It then leaves slotIdToNode and joins approachNodes with a fresh
                // handle.
                state.move(((NodeList) root.children()).vector.indexOf(existing),
                        ((NodeList) root.children()).vector.size);
                state.precomposedCount++;
                slotIdToNode.remove(slotId);
                approachNodes.set(slotId, existing);
                approachHandles.set(slotId, state.createHandle(slotId));
                // The consistency check runs only while root is attached.
                if (root.isAttached()) {
                    state.checkConsistency();
                }
            }
            DeactivatableNode approachNode = (DeactivatableNode) approachNodes.get(slotId);
            Composer noComposition = null;
            ComposedSlot slot;
            if (approachNode != null) {
                slot = (ComposedSlot) state.nodeToNodeState.get(approachNode);
            } else {
                slot = null;
            }
            // A slot marked forceRecompose is recomposed with the current content before its
            // measurables are taken.
            if (slot != null && slot.forceRecompose) {
                state.composeNode(approachNode, slotId, false, content);
            }
            // This also runs right after a forced recompose, whenever the slot has a composition.
            if ((slot != null ? slot.composition : noComposition) != null) {
                state.deactivate(slot, true);
            }
        }
        DeactivatableNode approachNode = (DeactivatableNode) approachNodes.get(slotId);
        if (approachNode != null) {
            List list = approachNode.layoutDelegate.lookaheadPass.childDelegates();
            NodeList nodes = (NodeList) list;
            int length = nodes.vector.size;
            // Marks each child delegate's lines dirty before the list is handed out.
            for (int i = 0; i < length; i++) {
                ((PassDelegate) nodes.get(i)).lines.dirty = true;
            }
            return list;
        }
        // When approachNodes has no node for the id, the caller gets an empty immutable list.
        return java.util.Collections.EMPTY_LIST;
    }

    @Override
    public final int roundSpToPx(long sp) {
        return this.scope.roundSpToPx(sp);
    }

    @Override
    public final float toPxFromSp(long sp) {
        return this.scope.toPxFromSp(sp);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return this.scope.layout(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final int roundToPx(float dp) {
        return this.scope.roundToPx(dp);
    }

    @Override
    public final float getDensity() {
        return this.scope.density;
    }

    @Override
    public final long toSize(long dpSize) {
        return this.scope.toSize(dpSize);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.scope.layoutDirection;
    }

    @Override
    public final float toDpFromSp(long sp) {
        return this.scope.toDpFromSp(sp);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // The four-argument overload passes null for rulers.
        return this.scope.layout(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final float getFontScale() {
        return this.scope.fontScale;
    }

    @Override
    public final long pxToSp(float px) {
        return this.scope.pxToSp(px);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public final long dpToSp(float dp) {
        return this.scope.dpToSp(dp);
    }

    @Override
    public final long toDpSize(long size) {
        return this.scope.toDpSize(size);
    }

    @Override
    public final float toDpFromInt(int px) {
        return this.scope.toDpFromInt(px);
    }

    /**
     * Example: 10 dp at density 3 gives 30 px.
     */
    @Override
    public final float toPx(float dp) {
        return this.scope.getDensity() * dp;
    }
}
