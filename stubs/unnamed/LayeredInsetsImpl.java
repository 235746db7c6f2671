/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl30: platform-backed insets on API 30 and
 * later, where inset types are passed to the platform as WindowInsets.Type masks.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public class LayeredInsetsImpl extends PlatformInsetsImpl {
    public LayeredInsetsImpl(InsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        return platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask));
    }
}
