/*
 * Modifier element carrying an IntrinsicSize and a flag into a WidthModifier: create builds a new
 * node from both values and update copies them into an existing one. equals and hashCode cover the
 * same two fields.
 */
package unnamed;

final class StatefulNodeElement extends NodeElement {
    public IntrinsicSize state;
    public boolean flag;

    @Override
    public int hashCode() {
        // A null state throws NullPointerException here.
        return Boolean.hashCode(this.flag) + (this.state.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        StatefulNodeElement node = other instanceof StatefulNodeElement ? (StatefulNodeElement) other : null;
        // state is compared by identity, not with equals.
        return node == this || node != null && this.state == node.state && this.flag == node.flag;
    }

    @Override
    public ModifierNode create() {
        IntrinsicSize state = this.state;
        boolean flag = this.flag;
        WidthModifier node = new WidthModifier();
        node.mode = state;
        node.constrained = flag;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        WidthModifier node2 = (WidthModifier) node;
        node2.mode = this.state;
        node2.constrained = this.flag;
    }
}
