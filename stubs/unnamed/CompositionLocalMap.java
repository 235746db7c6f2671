package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose runtime's CompositionLocalMap (uq1, Source, LocalMap, LocalsMap): the locals
 * provided at a point of the composition, each map chained to the one around it.
 */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(null, java.util.Collections.emptyMap());

    private final CompositionLocalMap parent;
    private final Map<CompositionLocal, Object> values;

    public CompositionLocalMap(CompositionLocalMap parent, Map<CompositionLocal, Object> values) {
        this.parent = parent;
        this.values = values;
    }

    /** The provided value of local, or its default. */
    public Object get(CompositionLocal local) {
        for (CompositionLocalMap map = this; map != null; map = map.parent) {
            if (map.values.containsKey(local)) {
                return map.values.get(local);
            }
        }
        return local.getDefaultValue();
    }
}
