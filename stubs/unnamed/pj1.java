package unnamed;

/** Stand-in for Compose UI's OffsetMapping (pj1): maps an offset of the original text to the shown text. */
public interface pj1 {
    int map(int offset);
}
