package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A JSON object of the app's own reader: its members in document order (it is their Map). */
public final class JsonObject extends AbstractMap implements JsonElement {
    public Map members;

    @Override
    public final Object get(Object key) {
        return members.get(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        return members.containsKey(key);
    }

    @Override
    public final Set entrySet() {
        return members.entrySet();
    }
}
