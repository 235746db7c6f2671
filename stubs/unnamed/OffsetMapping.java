package unnamed;

/** Stand-in for Compose UI's OffsetMapping: maps an offset of the original text to the shown text, and back. */
public interface OffsetMapping {
    int map(int offset);

    int transformedToOriginal(int offset);
}
