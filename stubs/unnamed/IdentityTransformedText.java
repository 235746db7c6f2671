package unnamed;

/** Stand-in for Compose UI's TransformedText with the identity offset mapping: the text shown and its offset mapping. */
public final class IdentityTransformedText {
    public final AnnotatedString text;
    public final IdentityOffsetMapping offsetMapping;

    public IdentityTransformedText(AnnotatedString text, IdentityOffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
