package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.Serializable;

/**
 * A package stored on the phone (its <fileName>.json record in PackageFiles' folder): what its
 * manifest says (id, name, version, depends, requires = the agent range), the file's size and
 * SHA-256, the manifest's SHA-256, the hex of the key that signed it (digest), whether the catalogue
 * signed it (signed) and its risk tags.
 */
@Serializable
public final class InstalledPackage {
    public static final InstalledPackageCompanion Companion = new InstalledPackageCompanion();
    public String id;
    public String name;
    public String version;
    public String fileName;
    public long size;
    public String digest;
    public String sha256;
    public String manifestSha256;
    public boolean signed;
    public List riskTags;
    public List depends;
    public String requires;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof InstalledPackage)) {
            return false;
        }
        InstalledPackage that = (InstalledPackage) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(version, that.version)
                && Objects.equals(fileName, that.fileName) && size == that.size && Objects.equals(digest, that.digest)
                && Objects.equals(sha256, that.sha256) && Objects.equals(manifestSha256, that.manifestSha256)
                && signed == that.signed && Objects.equals(riskTags, that.riskTags) && Objects.equals(depends, that.depends)
                && Objects.equals(requires, that.requires);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, version, fileName, size, digest, sha256, manifestSha256, signed, riskTags, depends, requires);
    }

    @Override
    public final String toString() {
        return "InstalledPackage(id=" + id + ", version=" + version + ", fileName=" + fileName + ", size=" + size + ", sha256=" + sha256 + ")";
    }
}
