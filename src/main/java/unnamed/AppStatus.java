package unnamed;

/** An app on the head unit as its action button sees it (ComposeRouteHandler kind 9): installed gives "Uninstall", else "Start". */
public final class AppStatus {
    public final boolean installed;

    public AppStatus(boolean installed) {
        this.installed = installed;
    }
}
