/*
 * A TextSpec subclass whose shared instance holds null text and kind 2.
 */
package unnamed;

public final class EmptyTextSpec extends TextSpec {
    public static final EmptyTextSpec EMPTY = new EmptyTextSpec(null, (byte) 2);

    public EmptyTextSpec(String text, byte kind) {
        super(text, kind);
    }
}
