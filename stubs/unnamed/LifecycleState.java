package unnamed;

/**
 * Stand-in for androidx.lifecycle's Lifecycle.State: the states a lifecycle goes through, in order,
 * so that compareTo and isAtLeast tell whether a lifecycle has reached a state.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
