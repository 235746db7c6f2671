package unnamed;

/**
 * What a package version does beyond copying files where the app manages them: the risk tags a
 * manifest earns (PackageManifest.getRiskTags) and the catalogue lists as a version's "flags".
 */
public enum PackageFlag {
    RUNS_SCRIPTS("runs-scripts"),
    MODIFIES_SYSTEM("modifies-system"),
    NEEDS_REBOOT("needs-reboot");

    public static final PackageFlagCompanion Companion = new PackageFlagCompanion();
    /** The name in manifests and in the catalogue. */
    public final String wireName;

    PackageFlag(String wireName) {
        this.wireName = wireName;
    }
}
