package unnamed;

/** PackageFlag's Companion. */
public final class PackageFlagCompanion {
    /** The flag with this name, or null for a name this version of the app doesn't know. */
    public static PackageFlag parse(String name) {
        for (PackageFlag flag : PackageFlag.values()) {
            if (flag.wireName.equals(name)) {
                return flag;
            }
        }
        return null;
    }
}
