package unnamed;

import android.content.res.Resources;

/** Stand-in for Compose UI's composition locals holder: LOCAL_DENSITY is LocalDensity, by default the display's. */
public final class CompositionLocals {
    public static final CompositionLocal LOCAL_DENSITY = new CompositionLocal(() -> (Density) () -> Resources.getSystem().getDisplayMetrics().density);

    private CompositionLocals() {
    }
}
