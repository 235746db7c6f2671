package unnamed;

/**
 * A plan's row the agent deferred to its new version (ComposeLambdaHost kind 12; ComposeRouteHandler
 * kind 7 labels its button): the package, its name, the version to install and the one the head
 * unit has (null: not installed).
 */
public final class DeferredItem {
    public final String packageId;
    public final String name;
    public final String version;
    public final String installedVersion;

    public DeferredItem(String packageId, String name, String version, String installedVersion) {
        this.packageId = packageId;
        this.name = name;
        this.version = version;
        this.installedVersion = installedVersion;
    }
}
