package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in for androidx.activity's ComponentActivity.NonConfigurationInstances: what an activity
 * hands to its next instance across a configuration change (the view-model store among it).
 */
public final class RetainedState {
    public Object custom;
    public ViewModelStore viewModelStore;
}
