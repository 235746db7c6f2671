/**
 * Stand-in for androidx.window's WindowMetrics: a window's bounds and display density.
 */
package unnamed;

import android.graphics.Rect;

public final class mr2 {
    public final Rect bounds;
    public final float density;

    public mr2(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
