package unnamed;

import android.os.Bundle;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: gives the state to keep
 * under its key when the owner saves its instance state (SavedStateLink.registerProvider).
 */
public interface SavedStateProvider {
    Bundle saveState();
}
