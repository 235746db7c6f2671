package unnamed;

/** Stand-in for Compose UI's AnnotatedString (xc): its text is e. */
public final class xc {
    public final String e;
    /** Its annotations (d) and span styles (f): AnnotatedString.Ranges, or null. */
    public java.util.List d;
    public java.util.List f;

    public xc(String text) {
        this.e = text;
    }

    @Override
    public String toString() {
        return e;
    }
}
