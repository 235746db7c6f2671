/**
 * Stand-in for a grab-bag of small library helpers the app's files call through one name:
 * the text toolbar's PendingIntent sender. (Its Compose members,
 * such as updateChangedFlags and describe, belong to the UI toolkit stand-ins.)
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;

public final class IntCompat {
    private IntCompat() {
    }

    /**
     * Sends the PendingIntent, allowing a background activity start where the platform asks for
     * that (API 34 and later). A PendingIntent that was cancelled meanwhile does nothing.
     */
    public static void usePendingIntent(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                ActivityOptions options = ActivityOptions.makeBasic();
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                pendingIntent.send(options.toBundle());
            } else {
                pendingIntent.send();
            }
        } catch (PendingIntent.CanceledException ignored) {
        }
    }

    /**
     * Compose Color's class-init marker:
     * reading it initialises the class; its value means nothing.
     */
    public static final int typeTag = 0;

    /** Compose's Color.toString (ColorUtils.format) for a toolkit colour (Colors: sRGB ARGB in the high 32 bits). */
    public static String describe(long color) {
        int argb = Colors.toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0F + ", " + ((argb >> 8) & 0xFF) / 255.0F + ", " + (argb & 0xFF) / 255.0F
                + ", " + (argb >>> 24) / 255.0F + ", sRGB IEC61966-2.1)";
    }

    /** The wrapped value of a WrappedValue (ValueTransformer kinds 6 and 9). */
    public static Object convert(WrappedValue value) {
        return value.value;
    }

    /** ConnectionSettingsContent variant 3's provider of owner; no screen of the app builds that variant. */
    public static void provide(ScreenOwner owner, OwnerLayout layout, ComposableSlot content, Composer composer, int changed) {
        throw new UnsupportedOperationException("ConnectionSettingsContent variant 3: no screen of the app builds it");
    }
}
