/**
 * Stand-in for the library class that Constants instantiates once while it is initialized and
 * then discards; only the construction is observable, so it keeps its argument and nothing else.
 */
package unnamed;

public final class ConstantsInitValue {
    public final int value;

    public ConstantsInitValue(int value) {
        this.value = value;
    }
}
