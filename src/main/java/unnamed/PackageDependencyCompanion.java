package unnamed;

import kotlinx.serialization.KSerializer;

/** PackageDependency's Companion: its generated serializer. */
public final class PackageDependencyCompanion {
    public final KSerializer serializer() {
        return PackageNeedSerializer.INSTANCE;
    }
}
