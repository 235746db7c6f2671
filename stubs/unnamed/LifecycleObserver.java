package unnamed;

/**
 * Stand-in for androidx.lifecycle's LifecycleEventObserver: told of every event of the lifecycle it
 * is added to (StateRegistry.addObserver).
 */
public interface LifecycleObserver {
    void onStateChanged(LifecycleSource source, Event event);
}
