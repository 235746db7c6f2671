package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentViewModel, which
 * here also is the activity-retained component: kept in the activity's ViewModelStore, so it lives
 * across configuration changes, it holds the application's component and the activity's
 * ExtrasHolder (state).
 */
public final class ComponentModel extends ViewModel {
    public final Object component;
    public final ExtrasHolder state;

    public ComponentModel(Object component, ExtrasHolder state) {
        this.component = component;
        this.state = state;
    }
}
