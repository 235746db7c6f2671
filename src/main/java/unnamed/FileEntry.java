package unnamed;

/**
 * One step of an install plan: name is the action ("install", "upgrade" or "remove"), variant the
 * package id, version the version it goes to, state the version installed (upgrades only).
 */
public final class FileEntry {
    public final String name;
    public final String variant;
    public final String version;
    public final String state;

    public FileEntry(String name, String variant, String version, String state) {
        this.name = name;
        this.variant = variant;
        this.version = version;
        this.state = state;
    }
}
