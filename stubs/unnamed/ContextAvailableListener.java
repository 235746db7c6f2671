package unnamed;

import android.content.Context;

/**
 * Stand-in for androidx.activity's OnContextAvailableListener: told once the activity has a context
 * (at the start of its onCreate), or at once when added after that.
 */
public interface ContextAvailableListener {
    void onContextAvailable(Context context);
}
