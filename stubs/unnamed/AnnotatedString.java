package unnamed;

/** Stand-in for Compose UI's AnnotatedString: its text. */
public final class AnnotatedString {
    public final String text;
    /** Its annotations and span styles: AnnotatedString.Ranges, or null. */
    public java.util.List annotations;
    public java.util.List spanStyles;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
