/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl20: an InsetsImpl backed by the platform's
 * WindowInsets, which a listener can hand back to the view unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class PlatformInsetsImpl extends InsetsImpl {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }
}
