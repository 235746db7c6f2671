package unnamed;

/**
 * A catalogue package that needs a newer agent than the head unit ran (the agent card; once the agent
 * is updated, ComposeLambdaHost kind 12, where ComposeRouteHandler kind 7 labels its button): the
 * package, its name, the version to install and the one the head unit has (null: not installed).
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
