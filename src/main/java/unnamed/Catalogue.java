package unnamed;

import java.util.List;

/**
 * What a job's screens name packages by (ComposeLambdaHost kinds 11 to 13): the catalogue's
 * packages (CataloguePackage) and the plan's rows the agent deferred to its new version (DeferredItem).
 */
public final class Catalogue {
    public final List packages;
    public final List deferredItems;

    public Catalogue(List packages, List deferredItems) {
        this.packages = packages;
        this.deferredItems = deferredItems;
    }

    /** The catalogue's name of the package, or its id when the catalogue has no such package. */
    public String displayName(String packageId) {
        for (Object item : packages) {
            CataloguePackage pkg = (CataloguePackage) item;
            if (packageId.equals(pkg.id) && pkg.name != null) {
                return pkg.name;
            }
        }
        return packageId;
    }
}
