package unnamed;

import android.view.Window;

/**
 * Stand-in for androidx.activity's EdgeToEdge implementation for API 35 and newer, where windows are
 * edge-to-edge already and the bar colours are ignored, so none are set.
 */
public final class WindowInsetsApplier35 extends WindowInsetsApplier {
    @Override
    protected void setBarColors(Window window) {
    }
}
