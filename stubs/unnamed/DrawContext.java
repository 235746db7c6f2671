package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's DrawContext: the canvas drawn on, the size drawn (packed) and the transform of the canvas. */
public final class DrawContext {
    private final Canvas canvas;
    public long size;
    public final DrawTransform transform;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawTransform(canvas);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /** What StringFormat.restoreState brings back after a transformed draw: the size drawn. */
    public long saveState() {
        return size;
    }
}
