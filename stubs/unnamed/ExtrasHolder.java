package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for Hilt's SavedStateHandleHolder: the creation extras of the activity that the
 * activity-retained component makes saved-state handles from. enabled is false when it was made
 * without extras (an activity that is not a BaseActivity), where extras may not be set.
 */
public final class ExtrasHolder {
    public CreationExtras extras;
    public final boolean enabled;

    public ExtrasHolder(CreationExtras extras) {
        this.enabled = extras != null;
        this.extras = extras;
    }
}
