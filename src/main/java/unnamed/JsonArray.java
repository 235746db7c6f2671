package unnamed;

import java.util.Iterator;
import java.util.List;

/** A JSON array of the app's own reader. */
public final class JsonArray implements JsonElement, Iterable {
    public List items;

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }

    @Override
    public final String toString() {
        return items.toString();
    }
}
