package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's DrawTransform: transforms of the canvas that later draws go through. */
public final class DrawTransform {
    private final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Scales by scaleX and scaleY about pivot (a packed Offset). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, DrawScope.width(pivot), DrawScope.height(pivot));
    }
}
