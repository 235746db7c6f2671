package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The Companion object of the @Serializable CataloguePackageRoute: serializer() gives its generated
 * serializer (kotlinx's reflective lookup, SerializersKt.serializer(Class), finds it through the
 * static Companion field).
 */
public final class CataloguePackageRouteCompanion {
    public final KSerializer serializer() {
        return CataloguePackageRouteSerializer.INSTANCE;
    }
}
