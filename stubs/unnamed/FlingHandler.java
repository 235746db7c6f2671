package unnamed;

/** Stand-in for Compose foundation's FlingBehavior, as Modifier.scrollable takes it. */
public interface FlingHandler {
}
