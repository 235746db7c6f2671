package unnamed;

import java.util.HashMap;

/** Stand-in for the int-keyed caches of Compose's lazy layout (measurables and placeables by index). */
public final class ListCache {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    public Object get(int index) {
        return entries.get(index);
    }

    public void put(int index, Object value) {
        entries.put(index, value);
    }
}
