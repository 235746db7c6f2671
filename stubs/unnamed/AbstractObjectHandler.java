package unnamed;

/** Library pair of labelled items that ValueTransformer kind 25 joins as "first second". */
public final class AbstractObjectHandler {
    /** One labelled item. */
    public static final class Item {
        public final String label;

        public Item(String label) {
            this.label = label;
        }
    }

    public final Item first;
    public final Item second;

    public AbstractObjectHandler(Item first, Item second) {
        this.first = first;
        this.second = second;
    }
}
