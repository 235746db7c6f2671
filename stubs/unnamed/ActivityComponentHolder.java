package unnamed;

/**
 * Stand-in for Hilt's ActivityComponentManager: makes the activity's component (ComponentBridge)
 * once, from the activity-retained component that binding keeps. extras is the retained
 * ExtrasHolder once the activity has set it (Hilt_MainActivity's savedStateHandleHolder).
 */
public final class ActivityComponentHolder implements ValueProvider {
    public Object lock;
    public BaseActivity activity;
    public ActivityBinding binding;
    public ExtrasHolder extras;
    private volatile ComponentBridge component;

    @Override
    public Object provide() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    ComponentModel retained = (ComponentModel) binding.provide();
                    ComponentBridge bridge = new ComponentBridge();
                    bridge.module = retained.component;
                    bridge.graph = retained;
                    bridge.activity = activity;
                    component = bridge;
                }
            }
        }
        return component;
    }
}
