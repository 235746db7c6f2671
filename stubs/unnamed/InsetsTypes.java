/**
 * Stand-in for androidx.core's WindowInsetsCompat.Type / TypeImpl30 / TypeImpl34: the compat
 * inset-type bits and their conversion to the platform's WindowInsets.Type mask (API 30 and
 * later). The types an API level knows end at last: system overlays from API 34 on (api34), display
 * cutout before (legacy); InsetsTypeConfigHolder picks the one for this phone.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsTypes {
    public static final InsetsTypes api34 = new InsetsTypes(1 << 8);
    public static final InsetsTypes legacy = new InsetsTypes(1 << 7);

    /** The last type bit this API level knows. */
    public final int last;

    private InsetsTypes(int last) {
        this.last = last;
    }

    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 1 << 1;
    public static final int CAPTION_BAR = 1 << 2;
    public static final int IME = 1 << 3;
    public static final int SYSTEM_GESTURES = 1 << 4;
    public static final int MANDATORY_SYSTEM_GESTURES = 1 << 5;
    public static final int TAPPABLE_ELEMENT = 1 << 6;
    public static final int DISPLAY_CUTOUT = 1 << 7;
    public static final int SYSTEM_OVERLAYS = 1 << 8;

    /** The platform mask of the same types; bits this API level doesn't know are dropped. */
    public static int toPlatformType(int compatMask) {
        int result = 0;
        for (int bit = STATUS_BARS; bit <= InsetsTypeConfigHolder.config.verifier.last; bit <<= 1) {
            if ((compatMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case STATUS_BARS: result |= WindowInsets.Type.statusBars(); break;
                case NAVIGATION_BARS: result |= WindowInsets.Type.navigationBars(); break;
                case CAPTION_BAR: result |= WindowInsets.Type.captionBar(); break;
                case IME: result |= WindowInsets.Type.ime(); break;
                case SYSTEM_GESTURES: result |= WindowInsets.Type.systemGestures(); break;
                case MANDATORY_SYSTEM_GESTURES: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case TAPPABLE_ELEMENT: result |= WindowInsets.Type.tappableElement(); break;
                case DISPLAY_CUTOUT: result |= WindowInsets.Type.displayCutout(); break;
                default: result |= WindowInsets.Type.systemOverlays(); break;
            }
        }
        return result;
    }
}
