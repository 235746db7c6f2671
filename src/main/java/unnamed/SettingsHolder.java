package unnamed;

/**
 * Holds the settings store it was given and defines no behaviour of its own.
 */
public final class SettingsHolder implements SettingsProvider {
    public final SettingsStore store;

    public SettingsHolder(SettingsStore settingsStore) {
        this.store = settingsStore;
    }
}
