/*
 * Modifier element that carries a configuration block for semantics. create builds a SemanticsNode
 * with merging off and clearing on, and update swaps the block into an existing node.
 * getSemanticsConfiguration runs the block on a fresh Session with the same two settings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShadowModifierElement extends NodeElement implements SemanticsProvider {
    public Function1 block;

    @Override
    public final Session getSemanticsConfiguration() {
        Session childCallback = new Session();

        childCallback.merging = false;
        childCallback.clearing = true;

        this.block.invoke(childCallback);
        return childCallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowModifierElement)) {
            return false;
        }
        // Compares blocks by reference, so two equal-looking lambdas created separately count as
        // different elements.
        return this.block == ((ShadowModifierElement) other).block;
    }

    @Override
    public final ModifierNode create() {

        Function1 commitScope = this.block;

        return new SemanticsNode(false, true, commitScope);
    }

    @Override
    public final void update(ModifierNode node) {
        SemanticsNode semanticsNode = (SemanticsNode) node;

        Function1 commitScope = this.block;


        semanticsNode.block = commitScope;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
