package unnamed;

/** Base of the first commit's EmptyTextSpec: a text spec made from a string and a kind byte. */
public class js1 {
    public final String text;
    public final byte kind;

    public js1(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
