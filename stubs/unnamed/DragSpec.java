package unnamed;

/** Stand-in for Compose foundation's Indication (DragSpec), as Modifier.clickable takes it. */
public interface DragSpec {
}
