package unnamed;

/** Stand-in for Compose UI's OffsetMapping (pj1): maps an offset of the original text to the shown text, and back. */
public interface pj1 {
    int map(int offset);

    int transformedToOriginal(int offset);
}
