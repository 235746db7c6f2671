package unnamed;

/**
 * Stand-in for Compose foundation's LocalTextSelectionColors: the selection colours in force, by
 * default TextSelectionColors.DEFAULT (ValueFactory kind 23).
 */
public final class TextSelectionColorsLocals {
    public static final CompositionLocal LOCAL_TEXT_SELECTION_COLORS = new CompositionLocal(new ValueFactory((byte) 23));

    private TextSelectionColorsLocals() {
    }
}
