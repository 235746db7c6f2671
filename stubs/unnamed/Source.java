package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose runtime's CompositionLocalMap: the locals
 * provided at a point of the composition, each map chained to the one around it.
 */
public final class Source {
    public static final Source EMPTY = new Source(null, java.util.Collections.emptyMap());

    private final Source parent;
    private final Map<CompositionLocal, Object> values;

    public Source(Source parent, Map<CompositionLocal, Object> values) {
        this.parent = parent;
        this.values = values;
    }

    /** The provided value of local, or its default (computed from this map for a ComputedDefault). */
    public Object get(CompositionLocal local) {
        for (Source map = this; map != null; map = map.parent) {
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
        for (Source map = this; map != null; map = map.parent) {
            if (map.values.containsKey(local)) {
                return true;
            }
        }
        return false;
    }

    /** This map with local provided as state's value. */
    public Source put(CompositionLocal local, StateRecord state) {
        return new Source(this, java.util.Collections.singletonMap(local, state.value));
    }

    /** This map with every value of other provided on top. */
    public Source putAll(Source other) {
        java.util.HashMap<CompositionLocal, Object> merged = new java.util.HashMap<>();
        java.util.ArrayList<Source> chain = new java.util.ArrayList<>();
        for (Source map = other; map != null; map = map.parent) {
            chain.add(0, map);
        }
        for (Source map : chain) {
            merged.putAll(map.values);
        }
        return merged.isEmpty() ? this : new Source(this, merged);
    }
}
