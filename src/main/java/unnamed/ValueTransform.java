package unnamed;

public interface ValueTransform extends LifecycleCallbacks {
    /**
     * Returns the value that replaces input; an implementation may return input itself.
     */
    Object transform(Object input);

}
