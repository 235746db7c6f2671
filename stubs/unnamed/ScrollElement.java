package unnamed;

/** Stand-in for Compose foundation's ScrollingLayoutElement (Modifier.verticalScroll / horizontalScroll). */
public final class ScrollElement implements Modifier {
    public final ScrollState state;
    public final boolean vertical;
    public final boolean enabled;

    /**
     * Takes no reverseScrolling flag, unlike Compose's ScrollingLayoutElement.
     */
    public ScrollElement(ScrollState state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }
}
