package unnamed;

/**
 * This app as installed (ServiceFactory case 3): its package, version code and name, the SHA-256
 * of the certificate it is signed with (signature, null when unknown) and the phone's API level;
 * what an update the catalogue offers (AppRelease) is checked against.
 */
public final class AppInfo {
    public String packageName;
    public long versionCode;
    public String versionName;
    public String signature;
    public int sdkInt;
}
