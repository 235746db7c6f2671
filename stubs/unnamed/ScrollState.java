package unnamed;

/**
 * Stand-in for Compose foundation's ScrollState (rememberScrollState, and the state of lazy lists):
 * the scroll offset in px and its maximum, which layout sets. A change of value re-lays out the host.
 */
public final class ScrollState {
    public int value;
    public int maxValue;
    Runnable onScroll;

    public ScrollState(int initial) {
        this.value = initial;
    }

    /** Scrolls by delta px within 0..maxValue; returns the distance consumed. */
    public int scrollBy(int delta) {
        int target = Math.max(0, Math.min(maxValue, value + delta));
        int consumed = target - value;
        value = target;
        if (consumed != 0 && onScroll != null) {
            onScroll.run();
        }
        return consumed;
    }

    public int getValue() {
        return value;
    }
}
