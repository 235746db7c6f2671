package unnamed;

/** A dependency of a package as its details list it: id, name (the id when unknown), version wanted, and whether the catalogue has it. */
public final class PackageRow {
    public String id;
    public String name;
    public String version;
    public boolean inCatalogue;
}
