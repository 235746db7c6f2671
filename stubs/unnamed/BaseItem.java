/**
 * Stand-in for the library base class of TitledItem: an item made from a descriptor that has a
 * label.
 */
package unnamed;

public abstract class BaseItem {
    public final ItemDescriptor descriptor;

    protected BaseItem(ItemDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public abstract String getLabel();
}
