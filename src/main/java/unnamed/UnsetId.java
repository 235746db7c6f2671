/*
 * Provides one shared NONE instance holding -1.
 */
package unnamed;

public final class UnsetId extends IntValue {
    public static final UnsetId NONE = new UnsetId(-1);

    public UnsetId(int i) {
        super(i);
    }
}
