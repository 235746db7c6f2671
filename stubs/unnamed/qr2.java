/**
 * Stand-in for androidx.window's WindowMetricsCalculator as WindowMetricsProvider implements it:
 * the current window's bounds and density for a context.
 */
package unnamed;

import android.content.Context;

public interface qr2 {
    mr2 computeMetrics(Context context, v4 densityHelper);
}
