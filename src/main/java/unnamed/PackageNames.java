package unnamed;

import java.util.Map;

/** Names packages on the job and plan screens: describe(id) is the package's name, or the id itself when unknown. */
public final class PackageNames {
    public final Map names;

    public PackageNames(Map names) {
        this.names = names;
    }

    public String describe(String id) {
        Object name = names.get(id);
        return name != null ? (String) name : id;
    }
}
