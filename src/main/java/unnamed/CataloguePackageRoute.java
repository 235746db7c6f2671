/*
 * Serializable route value identified by its packageId alone. Equality, hashing and the text form
 * all come from that one field, and a shared companion instance is exposed as Companion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CataloguePackageRoute {
    public static final CataloguePackageRouteCompanion Companion = new CataloguePackageRouteCompanion();

    public String packageId;

    /**
     * Routes are equal when Intrinsics.areEqual matches their packageId values; no other state is compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CataloguePackageRoute other)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageId, other.packageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from packageId, so any two routes that equals treats as equal also
        // get the same hash.
        return packageId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("CataloguePackageRoute(packageId=", packageId, ")");
    }
}
