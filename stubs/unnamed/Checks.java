/**
 * Stand-in for a grab-bag of library checks the app's files call through one name. Lifecycle
 * members: logWarning / logError, the log lines of savedstate's Recreator and lifecycle's
 * SavedStateHandleAttacher (logged, not thrown).
 */
package unnamed;

import android.util.Log;

public final class Checks {
    private static final String TAG = "Checks";

    private Checks() {
    }

    /** Logs message followed by value, as a warning. */
    public static void logWarning(Object value, String message) {
        Log.w(TAG, message + value);
    }

    /** Logs message as an error. */
    public static void logError(String message) {
        Log.e(TAG, message);
    }

}
