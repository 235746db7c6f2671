/*
 * Returns the same PackageRequirementsSerializer.INSTANCE on every serializer() call, as
 * PackageRequirements' serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** PackageRequirements' Companion: its generated serializer. */
public final class PackageRequirementsCompanion {
    public final KSerializer serializer() {
        return PackageRequirementsSerializer.INSTANCE;
    }
}
