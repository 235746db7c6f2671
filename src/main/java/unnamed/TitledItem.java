/*
 * BaseItem built from a descriptor whose label is a mutable field returned unchanged by getLabel.
 */
package unnamed;

public final class TitledItem extends BaseItem {
    public String label;

    @Override
    public final String getLabel() {
        return this.label;
    }

    public TitledItem(ItemDescriptor descriptor) {
        super(descriptor);
    }
}
