package unnamed;

/** A package an install plan needs on the phone: the catalogue package (pkg) and the version. */
public final class PlanItem {
    public final CataloguePackage pkg;
    public final PackageVersion version;

    public PlanItem(CataloguePackage pkg, PackageVersion version) {
        this.pkg = pkg;
        this.version = version;
    }
}
