package unnamed;

import java.util.List;
import java.util.Map;

/** A manifest's "install" object as ManifestParser reads it (defaults when it is left out). */
public final class InstallSection {
    public final List files;
    public final List links;
    public final Map hooks;
    public final String reboot;
    public final List serialServices;

    public InstallSection(List files, List links, Map hooks, String reboot, List serialServices) {
        this.files = files;
        this.links = links;
        this.hooks = hooks;
        this.reboot = reboot;
        this.serialServices = serialServices;
    }
}
