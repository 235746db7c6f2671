package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose runtime's CompositionLocalMap: the locals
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

    /** The provided value of local, or its default (computed from this map for a ComputedDefault). */
    public Object get(CompositionLocal local) {
        for (CompositionLocalMap map = this; map != null; map = map.parent) {
            if (map.values.containsKey(local)) {
                return map.values.get(local);
            }
        }
        if (local.policy instanceof ComputedDefault) {
            return ((ComputedDefault) local.policy).compute.invoke(this);
        }
        return local.getDefaultValue();
    }

    public boolean containsKey(CompositionLocal local) {
        for (CompositionLocalMap map = this; map != null; map = map.parent) {
            if (map.values.containsKey(local)) {
                return true;
            }
        }
        return false;
    }

    /** This map with local provided as state's value. */
    public CompositionLocalMap put(CompositionLocal local, StateRecord state) {
        return new CompositionLocalMap(this, java.util.Collections.singletonMap(local, state.value));
    }

    /** This map with every value of other provided on top. */
    public CompositionLocalMap putAll(CompositionLocalMap other) {
        java.util.HashMap<CompositionLocal, Object> merged = new java.util.HashMap<>();
        java.util.ArrayList<CompositionLocalMap> chain = new java.util.ArrayList<>();
        for (CompositionLocalMap map = other; map != null; map = map.parent) {
            chain.add(0, map);
        }
        for (CompositionLocalMap map : chain) {
            merged.putAll(map.values);
        }
        return merged.isEmpty() ? this : new CompositionLocalMap(this, merged);
    }
}
