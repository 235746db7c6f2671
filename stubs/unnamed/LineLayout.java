package unnamed;

/** Stand-in for the lines of a laid-out text (Compose's MultiParagraph as the handle code reads it). */
public interface LineLayout {
    int lineOf(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}
