/**
 * Stand-in for androidx.window's WindowMetricsCalculator as WindowMetricsProvider implements it:
 * the current window's bounds and density for a context.
 */
package unnamed;

import android.content.Context;

public interface WindowMetricsCalculator {
    WindowMetrics computeMetrics(Context context, DensityCompatHelper densityHelper);
}
