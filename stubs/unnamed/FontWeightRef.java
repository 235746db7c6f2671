package unnamed;

/** Stand-in for Compose UI's FontWeight as a text element carries it; no file reads a member of it. */
public interface FontWeightRef {
}
