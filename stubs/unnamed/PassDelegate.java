package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's LookaheadPassDelegate (PassDelegate) as a subcomposition reads it: its
 * node's alignment lines (lines, dirty when they must be measured again) and the pass delegates of
 * the node's children.
 */
public final class PassDelegate {
    /** Compose UI's AlignmentLines state of a pass. */
    public static final class Lines {
        public boolean dirty;
    }

    public final Lines lines = new Lines();
    private final DeactivatableNode node;

    PassDelegate(DeactivatableNode node) {
        this.node = node;
    }

    /** The lookahead pass delegates of the node's children, in order. */
    public List childDelegates() {
        MutableVector vector = new MutableVector(new Object[Math.max(16, node.children().size())]);
        for (DeactivatableNode child : node.children()) {
            vector.add(child.layoutDelegate.lookaheadPass);
        }
        return new NodeList(vector);
    }
}
