/**
 * Stand-in for androidx.core's WindowInsetsCompat as the app's files use it: platform
 * WindowInsets wrapped with the backing that suits the API level (DisplayFeatureInsets on 35 and
 * later, LayeredInsetsImpl on 30 and later, PlatformInsetsImpl before).
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    /** Insets with nothing left to apply: a listener returns them to stop dispatch to children. */
    public static final InsetsCompat CONSUMED = new InsetsCompat(WindowInsets.CONSUMED);

    public final InsetsImpl impl;

    private InsetsCompat(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new DisplayFeatureInsets(this, insets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new LayeredInsetsImpl(this, insets);
        } else {
            this.impl = new PlatformInsetsImpl(this, insets);
        }
    }

    /**
     * Wraps the platform insets. With a view that is attached, the root view's insets and bounds
     * are recorded too, as they are when insets are dispatched to that view.
     */
    public static InsetsCompat from(View view, WindowInsets insets) {
        insets.getClass();
        InsetsCompat compat = new InsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.setRootInsets(WindowInsetsHelper.applyRootInsets(view));
            compat.impl.copyRootViewBounds(view.getRootView());
        }
        return compat;
    }
}
