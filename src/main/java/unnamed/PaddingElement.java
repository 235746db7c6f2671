/*
 * Describes padding on four sides as a modifier element. The constructor checks that no side is
 * negative, create builds a PaddingNode, and update copies the same four values into an existing
 * one. Both create and update mark the node rtlAware.
 */
package unnamed;

final class PaddingElement extends NodeElement {
    public final float start;
    
    public final float top;
    
    public final float end;
    
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        int valid = 0;
        // The non-short-circuit & checks every side, and NaN counts as valid, so only a negative
        // number, such as top -1, reports the error; all fields are already set by then.
        final boolean nonNegative1 = start >= 0.0f || Float.isNaN(start);
        if (nonNegative1 
        	& (top >= 0.0f || Float.isNaN(top)) 
        	& (end >= 0.0f || Float.isNaN(end)) 
        	& (bottom >= 0.0f || Float.isNaN(bottom))) {
            valid = 1;
        }
        if (valid == 0) {
            InternalChecks.reportInvalidArgument("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object other) {
        PaddingElement paddingElement;
        if (other instanceof PaddingElement) {
            paddingElement = (PaddingElement) other;
        } else {
            paddingElement = null;
        }
        if (paddingElement == null) {
            return false;
        }
        return Dimension.areEqual(this.start, paddingElement.start)
                && Dimension.areEqual(this.top, paddingElement.top)
                && Dimension.areEqual(this.end, paddingElement.end)
                && Dimension.areEqual(this.bottom, paddingElement.bottom);
    }

    @Override
    public final ModifierNode create() {
        PaddingNode node = new PaddingNode();
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        PaddingNode node = (PaddingNode) modifierNode;
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom with multiplier 31, then adds 1231, which equals
        // Boolean.hashCode(true) and matches the rtlAware value every node gets.
        int i = StringFormat.mixFloat(this.top, Float.hashCode(this.start) * 31, 31);
        return (Float.hashCode(this.bottom) + StringFormat.mixFloat(this.end, i, 31)) * 31 + 1231;
    }
}
