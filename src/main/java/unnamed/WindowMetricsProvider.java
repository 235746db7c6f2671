package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements qr2 {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    @Override
    public final mr2 computeMetrics(Context context, v4 ignored) {
        WindowManager windowManager;
        // A non-UI context takes the WindowManager of its application context instead. The v4
        // argument is not read.
        if(context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        }
        else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new mr2(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
