package unnamed;

import java.util.List;

/**
 * Stand-in for Navigation's CollectionNavType: an argument type holding several values, each
 * written into the route as its own query parameter.
 */
public abstract class CollectionNavType extends NavType {
    public CollectionNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    /** The values as route text, one string per element. */
    public abstract List<String> serializeAsValues(Object value);
}
