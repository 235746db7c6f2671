package unnamed;

/**
 * What hands out the app's update installer (SettingsStore); SettingsHolder is the one there is.
 */
public interface SettingsProvider {
}
