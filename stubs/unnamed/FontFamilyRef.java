package unnamed;

/** Stand-in for Compose UI's FontFamily as a text element carries it; no file reads a member of it. */
public interface FontFamilyRef {
}
