/*
 * Painter that draws a VectorComponent with its own alpha and colour filter, mirroring it
 * horizontally when flipState holds true and the layout is right-to-left. The intrinsic size is
 * the packed value held in sizeState. `applyAlpha` and `applyColorFilter` only store values that
 * `drawPainter` reads later.
 */
package unnamed;

public final class FlippedPainter extends Painter {
    public ParcelableMutableState sizeState;
    public ParcelableMutableState flipState;
    public VectorComponent painterNode;
    public ParcelableMutableState animationState;
    public float alpha;
    public ColorFilter colorFilter;

    @Override
    public void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long intrinsicSize() {
        return ((SizeValue)this.sizeState.getValue()).packed;
    }

    @Override
    public void drawPainter(DrawScope draw) {
        VectorComponent node = this.painterNode;
        ColorFilter filter = this.colorFilter;
        // A filter set through applyColorFilter takes precedence; when none is set, the node's own
        // colorFilterState value is used.
        if(filter == null) {
            filter = (ColorFilter)node.colorFilterState.getValue();
        }

        if((Boolean)this.flipState.getValue() && draw.getLayoutDirection() == LayoutDirection.Rtl) {
            // Mirror horizontally for right-to-left layouts
            long center = draw.getCenter();
            DrawContext drawContext = draw.getDrawContext();
            // The draw state is saved before the scale and restored in finally, so the mirror does
            // not carry into later drawing even if node.draw throws.
            long previousState = drawContext.saveState();
            drawContext.getCanvas().save();
            try {
                // Scaling x by -1 around the centre swaps left and right and leaves y unchanged.
                drawContext.transform.scale(-1.0f, 1.0f, center);
                node.draw(draw, this.alpha, filter);
            } finally {
                StringFormat.restoreState(drawContext, previousState);
            }
        } else {
            node.draw(draw, this.alpha, filter);
        }
        // Read so that drawing follows changes of this state
        this.animationState.getValue();
    }
}
