package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutItemAnimator as the app uses it: target is
 * the layout whose disappearing items it draws; cancel stops the running item animations.
 */
public abstract class LazyAnimator {
    public Object target;

    public abstract void cancel();
}
