package unnamed;

/**
 * Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint: what an activity's component
 * gives for its view-model factory, the keys of the view models the graph builds.
 */
public interface ComponentGraph {
    StoreCache cache();
}
