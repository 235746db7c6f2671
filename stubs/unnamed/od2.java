package unnamed;

/**
 * Stand-in for Compose UI's pointerInput modifier (od2.a(modifier, key, handler)) as the press
 * gesture uses it: the toolkit's taps reach the handler through a ClickableElement.
 */
public final class od2 {
    private od2() {
    }

    public static Modifier a(Modifier modifier, Object key, PressGestureHandler handler) {
        return modifier.then(new ClickableElement(true, handler));
    }
}
