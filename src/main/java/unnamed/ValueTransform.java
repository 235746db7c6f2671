package unnamed;

public interface ValueTransform extends LifecycleCallbacks {
    /**
     * Returns the value that replaces obj; an implementation may return obj itself.
     */
    Object transform(Object obj);

}
