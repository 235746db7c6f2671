package unnamed;

/**
 * Stand-in for Compose foundation's TextSelectionColors: the selection handles' colour and the
 * selected text's background. DEFAULT is the default of LocalTextSelectionColors: the light
 * scheme's primary colour, DesignTokens.key26, and its background at 40 %.
 */
public final class TextSelectionColors {
    public static final TextSelectionColors DEFAULT = new TextSelectionColors(DesignTokens.key26, Colors.withAlpha(DesignTokens.key26, 0.4F));

    public final long handleColor;
    public final long backgroundColor;

    public TextSelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
