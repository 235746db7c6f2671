package unnamed;

/** Base of EmptyTextSpec: a text spec made from a string and a kind byte. */
public class TextSpec {
    public final String text;
    public final byte kind;

    public TextSpec(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
