/*
 * Computes the current window bounds and density for a context through the platform WindowManager,
 * using the shared stateless INSTANCE. getCurrentWindowMetrics is called twice, once for the
 * bounds and once for the density.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowMetricsCalculator {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    @Override
    public final WindowMetrics computeMetrics(Context context, DensityCompatHelper ignored) {
        WindowManager windowManager;
        // A non-UI context takes the WindowManager of its application context instead. The
        // DensityCompatHelper argument is not read.
        if(context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        }
        else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // requireNonNull throws NullPointerException if the bounds are null, and a null
        // WindowManager from getSystemService fails at the first getCurrentWindowMetrics call.
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
