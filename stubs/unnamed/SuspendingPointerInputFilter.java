package unnamed;

/**
 * Stand-in for Compose UI's pointerInput modifier (modifier, key, handler) as the press
 * gesture uses it: the toolkit's taps reach the handler through a ClickableElement.
 */
public final class SuspendingPointerInputFilter {
    private SuspendingPointerInputFilter() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PressGestureHandler handler) {
        return modifier.then(new ClickableElement(true, handler));
    }
}
