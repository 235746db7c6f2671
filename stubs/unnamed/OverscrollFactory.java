package unnamed;

/**
 * Stand-in for Compose foundation's OverscrollFactory: makes the overscroll effect of a scrolling
 * container (MemoHelpers.defaultLocal holds the current one; rememberProvided remembers its effect).
 */
public interface OverscrollFactory {
    OverscrollHandler create();
}
