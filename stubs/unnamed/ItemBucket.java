package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutMeasureScope as LazyItemsMeasurer reads it: the item
 * keys, the cache of items' measurables, the items' content and the subcomposition scope.
 */
public final class ItemBucket {
    public KeyProvider keys;
    public ListCache cache;
    public ItemContentFactory contentFactory;
    public SubcomposeMeasureScope scope;
}
