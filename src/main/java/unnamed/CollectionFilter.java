/*
 * Tests a value against the collection field in modes 0 and 1, and in any other mode trims the
 * value, which must then be a List, down to that collection's elements. The collection field is
 * read fresh on each call and must be set before invoke.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionFilter implements Function1 {
    public final byte mode;
    public Collection collection;

    public CollectionFilter(byte mode) {
        this.mode = mode;
    }

    @Override public final Object invoke(Object value) {
        Collection collection = this.collection;
        boolean result;
        switch (this.mode) {
            case 0:
                result = collection.contains(value);
                break;
            case 1:
                result = collection.contains(value);
                break;
            default:
                // retainAll changes value in place and returns whether it changed.
                result = ((List) value).retainAll(collection);
                break;
        }
        return result;
    }
}
