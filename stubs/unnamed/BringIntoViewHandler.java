package unnamed;

/** Stand-in for Compose foundation's BringIntoViewSpec, as Modifier.scrollable takes it. */
public interface BringIntoViewHandler {
}
