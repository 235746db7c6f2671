package unnamed;

/**
 * Stand-in for Compose foundation's LocalTextSelectionColors (a): the selection colours in force (the light scheme's
 * primary colour, DesignTokens.key26, and its background at 40 %).
 */
public final class ji2 {
    public static final CompositionLocal a = new CompositionLocal(() -> new ii2(DesignTokens.key26, Colors.withAlpha(DesignTokens.key26, 0.4F)));

    private ji2() {
    }
}
