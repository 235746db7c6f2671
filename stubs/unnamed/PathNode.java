package unnamed;

/** The Modifier.Node a PathNodeElement makes: it attaches its observer (onCreate) and detaches it (onDestroy). */
public final class PathNode extends ModifierNode {
    public LifecycleCallbacks observer;

    public void attachObserver(LifecycleCallbacks observer) {
        observer.onCreate();
    }

    public void detachObserver(LifecycleCallbacks observer) {
        observer.onDestroy();
    }
}
