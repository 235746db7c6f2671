package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose foundation's LazyLayoutItemContentFactory: an item's composable content. */
public interface ItemContentFactory {
    Function2 create(int index, Object key, Object contentType);
}
