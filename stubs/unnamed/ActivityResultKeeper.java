package unnamed;

import android.os.Bundle;

/**
 * ComponentActivity's saved-state provider for its activity-result registry (kind 0): keeps the
 * registered keys, their request codes and pending results across recreation.
 */
public final class ActivityResultKeeper implements SavedStateProvider {
    public final byte kind;
    public BaseActivity activity;

    public ActivityResultKeeper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.activityResultRegistry.onSaveInstanceState(outState);
        return outState;
    }
}
