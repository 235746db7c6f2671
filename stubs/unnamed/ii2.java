package unnamed;

/** Stand-in for Compose foundation's TextSelectionColors: the selection handles' colour and the selected text's background. */
public final class ii2 {
    public final long handleColor;
    public final long backgroundColor;

    public ii2(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
