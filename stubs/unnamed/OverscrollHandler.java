package unnamed;

/** Stand-in for Compose foundation's OverscrollEffect, as Modifier.scrollable takes it. */
public interface OverscrollHandler {
}
