/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl30: platform-backed insets on API 30 and
 * later, where inset types are passed to the platform as WindowInsets.Type masks.
 */
package unnamed;

import android.view.WindowInsets;

public class LayeredInsetsImpl extends PlatformInsetsImpl {
    public LayeredInsetsImpl(InsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
