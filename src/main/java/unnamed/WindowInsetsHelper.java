/*
 * Wraps a view's root window insets in InsetsCompat and passes the root view to its
 * implementation. Returns null when the view has no root insets, for example while it is detached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsCompat applyRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsCompat insets = InsetsCompat.from(null, rootWindowInsets);
        InsetsImpl impl = insets.impl;
        // The impl receives the insets first, then the root view's bounds and the root view
        // itself, and finishRootSetup runs last.
        impl.setRootInsets(insets);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.setRootView(rootView);
        impl.finishRootSetup();
        return insets;
    }
}
