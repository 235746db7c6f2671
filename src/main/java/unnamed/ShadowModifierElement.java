package unnamed;

public final class ShadowModifierElement extends NodeElement implements SemanticsProvider {
    public ContentSlot block;

    @Override
    public final ViewOwner getSemanticsConfiguration() {
        // A fresh configuration is made on every call, non-merging and clearing, then filled in by
        // block.
        ViewOwner childCallback = new ViewOwner();

        childCallback.merging = false;
        childCallback.clearing = true;

        this.block.invoke(childCallback);
        return childCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowModifierElement)) {
            return false;
        }
        // Equality is by block identity. A new lambda instance therefore counts as a different
        // element and triggers update.
        return this.block == ((ShadowModifierElement) obj).block;
    }

    @Override
    public final ModifierNode create() {

        ContentSlot commitScope = this.block;

        return new SemanticsNode(false, true, commitScope);
    }

    @Override
    public final void update(ModifierNode node) {
        SemanticsNode semanticsNode = (SemanticsNode) node;

        ContentSlot commitScope = this.block;


        // Only the block is replaced. The merging and clearing settings fixed at creation stay as
        // they were.
        semanticsNode.block = commitScope;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
