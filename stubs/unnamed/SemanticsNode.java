package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's CoreSemanticsModifierNode: a semantics block and how it merges. */
public final class SemanticsNode extends ModifierNode {
    public final boolean mergeDescendants;
    public final boolean isClearingSemantics;
    public Function1 block;

    public SemanticsNode(boolean mergeDescendants, boolean isClearingSemantics, Function1 block) {
        this.mergeDescendants = mergeDescendants;
        this.isClearingSemantics = isClearingSemantics;
        this.block = block;
    }
}
