/*
 * Modifier element for an x/y offset: create builds an OffsetNode holding both values, update
 * copies them onto an existing node, and equals and hashCode depend only on the two offsets.
 */
package unnamed;

final class OffsetElement extends NodeElement {
    public float x;
    public float y;

    @Override
    public boolean equals(Object o) {
        if (o instanceof OffsetElement) {
            float thisX = this.x;
            OffsetElement offsetElement = (OffsetElement) o;
            // Both offsets go through Dimension.areEqual rather than a plain float comparison.
            return Dimension.areEqual(thisX, offsetElement.x) && Dimension.areEqual(this.y, offsetElement.y);
        }
        return false;
    }

    @Override
    public ModifierNode create() {
        float thisX = this.x;
        float thisY = this.y;
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.x = thisX;
        offsetNode.y = thisY;
        return offsetNode;
    }

    @Override
    public void update(ModifierNode node) {
        OffsetNode offsetNode = (OffsetNode) node;
        offsetNode.x = this.x;
        offsetNode.y = this.y;
    }

    @Override
    public int hashCode() {
        // Combines the offsets as 31 * hash(x) + hash(y), so swapping x and y generally changes
        // the hash.
        int xHash = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + xHash;
    }

    public OffsetElement() {
    }
}
