package unnamed;

/** Stand-in for Compose foundation's LazyLayoutItemProvider keys: an item's key and content type by index. */
public interface KeyProvider {
    Object keyAt(int index);

    Object typeAt(int index);
}
