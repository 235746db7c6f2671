package unnamed;

import android.os.Bundle;
import java.util.Map;

/**
 * Stand-in for Navigation's ArgStore that RouteDecoder reads: kind 0 (BundleArgStore) reads an
 * argument Bundle, each value through its argument's NavType (typeMap: name to NavType).
 */
public final class ArgumentSource {
    public final byte kind;
    public Bundle bundle;
    public Map typeMap;

    public ArgumentSource(byte kind) {
        this.kind = kind;
    }

    public boolean contains(String name) {
        return bundle.containsKey(name);
    }

    public Object get(String name) {
        NavType type = (NavType) typeMap.get(name);
        if (type == null) {
            throw new IllegalStateException("Failed to find type for " + name + " when decoding route");
        }
        return type.get(name, bundle);
    }
}
