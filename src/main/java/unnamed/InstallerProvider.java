package unnamed;

/**
 * What hands out the app's update installer (UpdateInstaller); InstallerHolder is the one there is.
 */
public interface InstallerProvider {
}
