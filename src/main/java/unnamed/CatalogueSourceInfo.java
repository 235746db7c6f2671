/*
 * Describes the catalogue's publisher by a single name. Its serializer requires that name, and its
 * equality is built on the name alone.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The index's "source": who publishes the catalogue. */
public final class CatalogueSourceInfo {
    /**
     * Lists a single field, name, which is marked REQUIRED rather than given a fallback.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(CatalogueSourceInfo.class, "com.renrabex.store.model.CatalogueSource",
            "name", StringSerializer.INSTANCE, ModelSerializer.REQUIRED);
    public String name;

    @Override
    public final boolean equals(Object other) {
        // Any other type, and null, gives false. Names are compared with Objects.equals, so two
        // null names match.
        return other instanceof CatalogueSourceInfo && Objects.equals(name, ((CatalogueSourceInfo) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogueSourceInfo(name=" + name + ")";
    }
}
