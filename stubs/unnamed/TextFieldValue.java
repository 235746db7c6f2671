package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldValue: the text (an AnnotatedString), the selection (start in the
 * upper 32 bits, end in the lower) and the composition range (or null).
 */
public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final Object composition;

    public TextFieldValue(AnnotatedString text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /**
     * TextFieldValue.copy(text, selection) as compiled with a default mask: bit 1 keeps value's
     * text, bit 2 its selection; the composition is kept.
     */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedString text, long selection, int defaults) {
        return new TextFieldValue((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection, value.composition);
    }
}
