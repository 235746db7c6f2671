package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutItemProvider: render is its Item(index,
 * key), the composable that draws the item at index, declared under key.
 */
public interface LazyLayoutItemProvider {
    void render(int index, Object key, Composer composer, int changed);
}
