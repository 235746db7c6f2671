/*
 * Holds the single serializer for CatalogueIndex, built from triples of name, serializer and
 * default, listed in field order.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** CatalogueIndex's Companion: the serializer of the catalogue's index.json. */
public final class CatalogueIndexCompanion {
    /**
     * schema, source and serial are passed ModelSerializer.REQUIRED. generated and app are
     * nullable and default to null, while packages defaults to an empty list.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(CatalogueIndex.class, "com.renrabex.store.model.CatalogueIndex",
            "schema", IntSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "source", CatalogueSourceInfo.SERIALIZER, ModelSerializer.REQUIRED,
            "serial", LongSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "generated", BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null,
            "packages", BuiltinSerializersKt.ListSerializer(CataloguePackage.Companion.serializer()), EmptyList.INSTANCE,
            "app", BuiltinSerializersKt.getNullable(AppRelease.Companion.serializer()), null);

    /**
     * Returns the same static instance on every call.
     */
    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
