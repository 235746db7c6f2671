package unnamed;

/**
 * Stand-in for Compose foundation's ScrollableElement (Modifier.scrollable): the element with its
 * parameters. The stand-in toolkit scrolls through ScrollElement; this one is only carried.
 */
public final class ScrollableNodeElement implements Modifier {
    public final OverscrollHandler overscroll;
    public final FlingHandler fling;
    public final InteractionFeed interactionSource;
    public final Orientation orientation;
    public final ScrollTarget state;
    public final BringIntoViewHandler bringIntoView;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableNodeElement(OverscrollHandler overscroll, FlingHandler fling, InteractionFeed interactionSource, Orientation orientation,
            ScrollTarget state, BringIntoViewHandler bringIntoView, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.fling = fling;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.bringIntoView = bringIntoView;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
