package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * ComponentActivity's context listener that gives the activity-result registry back the state it
 * saved (ActivityResultKeeper) under "android:support:activity-result".
 */
public final class ContextAwareCallback implements ContextAvailableListener {
    public BaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        Bundle savedState = activity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
        if (savedState != null) {
            activity.activityResultRegistry.onRestoreInstanceState(savedState);
        }
    }
}
