package unnamed;

/**
 * What hands out the app's update installer (UpdateInstaller); SettingsHolder is the one there is.
 */
public interface SettingsProvider {
}
