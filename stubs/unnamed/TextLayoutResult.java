package unnamed;

/** Stand-in for a laid-out text's line geometry (Compose's TextLayoutResult): its lines and their horizontal extent. */
public abstract class TextLayoutResult {
    public final LineLayout lines;

    protected TextLayoutResult(LineLayout lines) {
        this.lines = lines;
    }

    public abstract float lineStart(int line);

    public abstract float lineEnd(int line);
}
