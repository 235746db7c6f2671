package unnamed;

/** Stand-in for Compose UI's TransformedText with the identity offset mapping: the text shown and its offset mapping. */
public final class IdentityTransformedText {
    public final xc text;
    public final IdentityOffsetMapping offsetMapping;

    public IdentityTransformedText(xc text, IdentityOffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
