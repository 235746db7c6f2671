package unnamed;

/**
 * Holds the update installer it was given and defines no behaviour of its own.
 */
public final class InstallerHolder implements InstallerProvider {
    public final UpdateInstaller installer;

    public InstallerHolder(UpdateInstaller installer) {
        this.installer = installer;
    }
}
