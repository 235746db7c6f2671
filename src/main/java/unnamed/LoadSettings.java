package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What the package details need besides the catalogue: the head unit's holdings, the packages on
 * the phone (InstalledPackage), and the downloads under way by version (PackageStats).
 */
public final class LoadSettings {
    public final Holdings holdings;
    public final List installed;
    public final Map stats;

    public LoadSettings(Holdings holdings, List installed, Map stats) {
        this.holdings = holdings;
        this.installed = installed;
        this.stats = stats;
    }
}
