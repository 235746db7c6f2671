package unnamed;

/** Stand-in for a laid-out text's line geometry (Compose's TextLayoutResult, AxisHolder): its lines and their horizontal extent. */
public abstract class AxisHolder {
    public final LineLayout lines;

    protected AxisHolder(LineLayout lines) {
        this.lines = lines;
    }

    public abstract float lineStart(int line);

    public abstract float lineEnd(int line);
}
