package unnamed;

import java.util.List;

/**
 * The package details' download card (ScreenStateLoader case 0): the version offered; whether it
 * is on the phone; the packages it needs that aren't yet (missingDependencies, PackageNode); their
 * download progress summed (usage, a UsageSample) or the first failure (note); the head unit's name
 * (label), whether its info is only as last known (locked), the version it has (installedVersion)
 * and when that was seen (timestamp); and why it can't be installed there (problem).
 */
public final class DownloadState {
    /** Compose's stability marker of the class ($stable): 0, stable. */
    public static final int STABLE = 0;
    public PackageVersion version;
    public boolean installed;
    public List missingDependencies;
    public Object usage;
    public String note;
    public String label;
    public boolean locked;
    public String installedVersion;
    public Long timestamp;
    public String problem;
}
