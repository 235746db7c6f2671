/*
 * Holds a serializable pair of a package id and an optional version, compared, hashed and printed
 * from both fields. A single companion instance is created when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PackageDependency {
    public String id;
    public String version;
    public static final PackageDependencyCompanion Companion = new PackageDependencyCompanion();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackageDependency)) {
            return false;
        }
        PackageDependency packageDependency = (PackageDependency) o;
        // Intrinsics.areEqual treats two nulls as equal, so two dependencies with the same id and
        // both versions null are equal.
        if (Intrinsics.areEqual(this.id, packageDependency.id) && Intrinsics.areEqual(this.version, packageDependency.version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String version = this.version;
        // A null version adds 0 to the hash, which keeps it consistent with equals treating null
        // versions alike.
        return hashCode + (version == null ? 0 : version.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.concat("PackageDependency(id=", this.id, ", version=", this.version, ")");
    }
}
