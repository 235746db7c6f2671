package unnamed;

import android.content.res.Resources;

/** Stand-in for Compose UI's composition locals holder (kv): h is LocalDensity, by default the display's. */
public final class kv {
    public static final CompositionLocal h = new CompositionLocal(() -> (Density) () -> Resources.getSystem().getDisplayMetrics().density);

    private kv() {
    }
}
