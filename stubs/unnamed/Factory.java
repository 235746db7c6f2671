/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name (its Compose
 * members belong to the UI stand-ins). DI member (H5): resolve is Hilt's EntryPoints.get.
 */
package unnamed;

public final class Factory {
    private Factory() {
    }

    /** Compose animation's tween(durationMillis, delayMillis = 0, easing) as compiled (ByteDispatcher kinds 12, 13). */
    public static TweenSpec create(int durationMillis, EasingCurve easing, int defaults) {
        return new TweenSpec(durationMillis, 0, (defaults & 4) != 0 ? null : easing);
    }

    /** The component behind holder (a ValueProvider, Hilt's GeneratedComponentManager), as entryPoint. */
    public static Object resolve(Object holder, Class entryPoint) {
        if (holder instanceof ValueProvider) {
            return entryPoint.cast(((ValueProvider) holder).provide());
        }
        throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement interface dagger.hilt.internal.GeneratedComponentManager");
    }
}
