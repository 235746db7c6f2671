/**
 * Stand-in for a grab-bag of small library helpers the app's files call through one name:
 * Kotlin's String.toIntOrNull and the text toolbar's PendingIntent sender. (Its Compose members,
 * such as updateChangedFlags and describe, belong to the UI toolkit stand-ins.)
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;

import kotlin.text.StringsKt;

public final class IntCompat {
    private IntCompat() {
    }

    /** The decimal int the text spells, or null if it is not one (no trimming). */
    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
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
}
