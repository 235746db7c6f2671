/*
 * Holds one removed item and prints it as Removed[item].
 */
package unnamed;

public final class RemovedEntry {
    public RemovedItem item;

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
