package unnamed;

/** Stand-in for Compose UI's AnnotatedString (xc): its text is e. */
public final class xc {
    public final String e;

    public xc(String text) {
        this.e = text;
    }

    @Override
    public String toString() {
        return e;
    }
}
