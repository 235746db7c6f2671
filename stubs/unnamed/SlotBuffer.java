package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime's SlotWriter as an operation receives it: each
 * group's node and slots by group index, the group the writer stands in (currentGroup), and the
 * index of an anchored group (StackOp's node and value writes).
 */
public final class SlotBuffer {
    private final ArrayList<Object> nodes = new ArrayList<>();
    private final ArrayList<ArrayList<Object>> slots = new ArrayList<>();
    public int currentGroup;

    private void reach(int group) {
        while (nodes.size() <= group) {
            nodes.add(null);
            slots.add(new ArrayList<>());
        }
    }

    /** The index of anchor's group. */
    public int anchorIndex(Anchor anchor) {
        return anchor.location;
    }

    /** Sets group's node. */
    public void updateNode(int group, Object node) {
        reach(group);
        nodes.set(group, node);
    }

    /** group's node. */
    public Object node(int group) {
        reach(group);
        return nodes.get(group);
    }

    /** Sets group's slot at index to value; returns the value it held. */
    public Object set(int group, int index, Object value) {
        reach(group);
        ArrayList<Object> groupSlots = slots.get(group);
        while (groupSlots.size() <= index) {
            groupSlots.add(ComposerSentinels.EMPTY);
        }
        return groupSlots.set(index, value);
    }
}
