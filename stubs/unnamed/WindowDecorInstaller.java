package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * Applies edge-to-edge to activity's window with the two bar styles (leading: status bar, trailing:
 * navigation bar). Runs once from onCreate and again from DecorInstallView on every configuration
 * change, so the bar icons follow a switch between light and dark.
 */
public final class WindowDecorInstaller implements Runnable {
    public WindowInsetsApplier applier;
    public CrossAxisHolder leading;
    public CrossAxisHolder trailing;
    public BaseActivity activity;
    public View decor;

    @Override
    public void run() {
        Resources resources = decor.getResources();
        applier.setUp(leading, trailing, activity.getWindow(), decor, leading.isDark(resources), trailing.isDark(resources));
    }
}
