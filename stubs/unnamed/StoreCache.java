package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Hilt's view-model key set (ActivityCImpl.getViewModelKeys): the names of the view
 * models the graph builds, which ComponentFactory builds through it rather than through the default
 * factory.
 */
public final class StoreCache {
    /**
     * The graph's view models by ComponentProvider kind (index = kind), as ComponentProvider names
     * them; keep in step when one is renamed.
     */
    public static final List<String> VIEW_MODEL_CLASSES = Collections.unmodifiableList(Arrays.asList(
            "unnamed.PackageDetailsViewModel",
            "unnamed.CatalogueViewModel",
            "unnamed.HeadUnitViewModel",
            "unnamed.HeadUnitListViewModel",
            "unnamed.HeadUnitEditorViewModel",
            "unnamed.InstallViewModel",
            "unnamed.LogsViewModel",
            "unnamed.PairingViewModel",
            "unnamed.EchoModel",
            "unnamed.StoreViewModel"));

    public final Set<String> keys;

    public StoreCache(List<String> names) {
        this.keys = Collections.unmodifiableSet(new LinkedHashSet<>(names));
    }

    public boolean contains(Class cls) {
        return keys.contains(cls.getName());
    }
}
