/*
 * Forwards each platform insets event to the callback as InsetsCompat and returns the platform
 * WindowInsets behind the callback's result, or null when that result is not backed by
 * PlatformInsetsImpl.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback callback;

    public WindowInsetsListener(View view, InsetsCallback callback) {
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsCompat insets = InsetsCompat.from(view, windowInsets);
        InsetsImpl impl = this.callback.onApply(insets).impl;
        if (!(impl instanceof PlatformInsetsImpl)) {
            return null;
        }
        return ((PlatformInsetsImpl) impl).platformInsets;
    }
}
