/*
 * Holds an install manifest's fields and derives risk tags from them. Hooks give runs-scripts;
 * files or links outside the reserved prefixes, and files with replace entries, give
 * modifies-system; and the reboot field gives needs-reboot. `isReservedPath` tests a path against
 * the reserved prefixes, and `equals`, `hashCode` and `toString` cover every field in declaration
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class PackageManifest {
    /**
     * The check is a plain startsWith, so "${app}/bin/x" is reserved, while "${app}" alone,
     * without the slash, is not.
     */
    public static final List reservedPrefixes = CollectionsKt.listOf(new String[]{"${app}/", "${data}/", "${plugins}/"});

    public int manifestVersion;
    public String id;
    public String name;
    public String version;
    public PackageRequirements requires;
    public List depends;
    public List conflicts;
    public List contents;
    public List files;
    public List links;
    public Map hooks;
    public String reboot;
    public List serialServices;
    public List logs;

    /**
     * Returns true at the first prefix the path starts with and false when none matches.
     */
    public static boolean isReservedPath(String path) {
        List prefixes = PackageManifest.reservedPrefixes;
        if(prefixes == null || !prefixes.isEmpty()) {
            for(String prefix : (List<String>)prefixes) {
                prefix.getClass();
                if(path.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final List getRiskTags() {
        // Tags go in a fixed order: runs-scripts, then modifies-system, then needs-reboot; only
        // the string names enter the list.
        ArrayList tags = new ArrayList(10);
        // Any hook entry at all, whatever its content, yields runs-scripts.
        if(!this.hooks.isEmpty()) {
            PackageFlag tag = PackageFlag.RUNS_SCRIPTS;
            tags.add("runs-scripts");
        }

        // Anything placed outside the reserved prefixes, or carrying patterns, touches the system
        List files = this.files;
        boolean modifiesSystem = false;
        // One file is enough, and the loop stops there. Dest "/usr/bin/tool" triggers, as does any
        // file with a non-empty replaces list. Dest "${data}/cfg" with empty replaces does not.
        for(InstallFile file : (List<InstallFile>)files) {
            if(!PackageManifest.isReservedPath(file.dest) || !file.replaces.isEmpty()) {
                modifiesSystem = true;
                break;
            }
        }

        // Links are scanned only when no file has triggered yet; a link's target path decides.
        if(!modifiesSystem) {
            List links = this.links;
            for(SymlinkEntry symlinkEntry : (List<SymlinkEntry>)links) {
                if(!PackageManifest.isReservedPath(symlinkEntry.target)) {
                    modifiesSystem = true;
                    break;
                }
            }
        }

        if(modifiesSystem) {
            PackageFlag riskTag = PackageFlag.MODIFIES_SYSTEM;
            tags.add("modifies-system");
        }

        // Any reboot value other than exactly "none" adds needs-reboot; a null reboot throws.
        if (!this.reboot.equals("none")) {
            PackageFlag riskTag = PackageFlag.NEEDS_REBOOT;
            tags.add("needs-reboot");
        }

        // The tags are copied into a new list; with no tags the result is empty.
        return CollectionsKt.toList(tags);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PackageManifest)) {
            return false;
        }
        PackageManifest that = (PackageManifest)other;
        // Compares manifestVersion first, then every field with equals, stopping at the first
        // mismatch; a null field in this instance throws.
        return this.manifestVersion == that.manifestVersion && this.id.equals(that.id) && this.name.equals(that.name) && this.version.equals(that.version) && this.requires.equals(that.requires) && this.depends.equals(that.depends) && this.conflicts.equals(that.conflicts) && this.contents.equals(that.contents) && this.files.equals(that.files) && this.links.equals(that.links) && this.hooks.equals(that.hooks) && this.reboot.equals(that.reboot) && this.serialServices.equals(that.serialServices) && this.logs.equals(that.logs);
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31; logs' hash is added last
        // without a multiply.
        int result = StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(
                Integer.hashCode(this.manifestVersion) * 31, 31, this.id), 31, this.name), 31, this.version);
        int withRequires = (this.requires.hashCode() + result) * 31;
        int h = HashHelpers.hashList(this.depends, withRequires, 31);
        int h2 = HashHelpers.hashList(this.conflicts, h, 31);
        int h3 = HashHelpers.hashList(this.contents, h2, 31);
        int h4 = HashHelpers.hashList(this.files, h3, 31);
        int h5 = HashHelpers.hashList(this.links, h4, 31);
        int h6 = StringFormat.hashString((this.hooks.hashCode() + h5) * 31, 31, this.reboot);
        int h7 = HashHelpers.hashList(this.serialServices, h6, 31);
        return this.logs.hashCode() + h7;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PackageManifest(manifestVersion=");
        sb.append(this.manifestVersion);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        StringFormat.appendFields(sb, this.name, ", version=", this.version, ", requires=");
        return sb.append(this.requires).append(", depends=").append(this.depends).append(", conflicts=").append(this.conflicts).append(", contents=").append(this.contents).append(", files=").append(this.files).append(", links=").append(this.links).append(", hooks=").append(this.hooks).append(", reboot=").append(this.reboot).append(", serialServices=").append(this.serialServices).append(", logs=").append(this.logs).append(")").toString();
    }
}
