package unnamed;

/**
 * Stand-in for Hilt's activity component (ActivityCImpl): made per activity by
 * ActivityComponentHolder from the activity-retained ComponentModel (graph) and the application's
 * component (module).
 */
public final class ComponentBridge implements ComponentGraph {
    public Object module;
    public ComponentModel graph;
    public BaseActivity activity;

    @Override
    public StoreCache cache() {
        return new StoreCache(StoreCache.VIEW_MODEL_CLASSES);
    }
}
