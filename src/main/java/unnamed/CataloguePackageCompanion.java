/*
 * Holds one shared serializer for CataloguePackage and hands it out through serializer(). The
 * serializer is built once, when the class loads, from a flat list of field descriptions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** CataloguePackage's Companion: the serializer of a catalogue entry. */
public final class CataloguePackageCompanion {
    /**
     * Fields come as triples of name, element serializer, then REQUIRED or a fallback value. The
     * five strings and versions are REQUIRED, icon and details are nullable strings falling back
     * to null, and community falls back to false.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(CataloguePackage.class, "com.renrabex.store.model.CataloguePackage",
            "id", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "name", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "summary", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "author", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "category", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "icon", BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null,
            "details", BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null,
            "versions", BuiltinSerializersKt.ListSerializer(PackageVersion.Companion.serializer()), ModelSerializer.REQUIRED,
            "community", BooleanSerializer.INSTANCE, false);

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
