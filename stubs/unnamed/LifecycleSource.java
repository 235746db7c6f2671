package unnamed;

/**
 * Stand-in for androidx.lifecycle's LifecycleOwner: something with a lifecycle, here always a
 * StateRegistry.
 */
public interface LifecycleSource {
    StateRegistry getLifecycle();
}
