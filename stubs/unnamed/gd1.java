/**
 * Stand-in for the library class that Constants instantiates once while it is initialized and
 * then discards; only the construction is observable, so it keeps its argument and nothing else.
 */
package unnamed;

public final class gd1 {
    public final int value;

    public gd1(int value) {
        this.value = value;
    }
}
