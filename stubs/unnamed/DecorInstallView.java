package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * The hidden view edge-to-edge adds to the decor view (tagged with its DecorMarker) to hear of
 * configuration changes; each one runs installer again.
 */
public final class DecorInstallView extends View {
    public final Runnable installer;

    public DecorInstallView(Runnable installer, Context context) {
        super(context);
        this.installer = installer;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        installer.run();
    }
}
