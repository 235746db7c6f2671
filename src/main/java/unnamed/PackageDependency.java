package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * id is required and version may be null.
 */
@Serializable
public final class PackageDependency {
    public String id;
    public String version;
    public static final PackageDependencyCompanion Companion = new PackageDependencyCompanion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDependency)) {
            return false;
        }
        PackageDependency packageDependency = (PackageDependency) obj;
        if (Intrinsics.areEqual(this.id, packageDependency.id) && Intrinsics.areEqual(this.version, packageDependency.version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException on a null id, while equals tolerates one.
        int hashCode = this.id.hashCode() * 31;
        String str = this.version;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.concat("PackageDependency(id=", this.id, ", version=", this.version, ")");
    }
}
