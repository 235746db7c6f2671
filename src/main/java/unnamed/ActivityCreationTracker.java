/*
 * Hands each newly created activity to ActivityTracker.track; getClass only null-checks it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationTracker extends ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ActivityTracker.track(activity);
    }
}
