/**
 * Stand-in for androidx.window's WindowMetrics: a window's bounds and display density.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Rect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
