/**
 * Stand-in for the library base class of UnsetId: a wrapped int.
 */
package unnamed;

public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
