package unnamed;

/**
 * Holds the settings store it was given and defines no behaviour of its own.
 */
public final class SettingsHolder implements SettingsProvider {
    public final UpdateInstaller store;

    public SettingsHolder(UpdateInstaller settingsStore) {
        this.store = settingsStore;
    }
}
