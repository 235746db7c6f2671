/*
 * Node element carrying one VerticalAlignment. `create` builds a ValueWrapNode holding it,
 * `update` copies it onto an existing node, and `equals` compares only size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DpSizeElement extends NodeElement {
    public VerticalAlignment size;

    @Override
    public boolean equals(Object other) {
        if(this==other)return true;
        DpSizeElement that;
        if(other instanceof DpSizeElement) {
            that = (DpSizeElement)other;
        } else {
            that = null;
        }
        // Any argument that is not a DpSizeElement was turned into null above and so returns
        // false.
        if(that == null)return false;
        return Intrinsics.areEqual(size,that.size);
    }

    @Override
    public int hashCode() {
        // Uses only size.bias and throws if size is null; equal sizes give equal hashes.
        return Float.hashCode(size.bias);
    }

    @Override
    public ModifierNode create() {
        ValueWrapNode node = new ValueWrapNode();
        node.alignment = size;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ValueWrapNode)node).alignment = size;
    }
}
