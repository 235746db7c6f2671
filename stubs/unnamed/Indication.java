package unnamed;

/** Stand-in for Compose foundation's Indication, as Modifier.clickable takes it. */
public interface Indication {
}
