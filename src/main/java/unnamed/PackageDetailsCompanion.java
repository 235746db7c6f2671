/*
 * Builds one shared PackageDetails serializer through ModelSerializer, listing each field with its
 * serializer and default, and returns it from serializer().
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** PackageDetails' Companion: the serializer of a package's details page. */
public final class PackageDetailsCompanion {
    /**
     * The spec is read in triples of name, serializer and default. Only id is required, so input
     * without it throws MissingFieldException. A missing description reads as "", homepage as
     * null, and screenshots and changelog as empty lists.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(PackageDetails.class, "com.renrabex.store.model.PackageDetails",
            "id", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "description", StringSerializer.INSTANCE, "",
            "homepage", BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null,
            "screenshots", BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), EmptyList.INSTANCE,
            "changelog", BuiltinSerializersKt.ListSerializer(ChangelogEntry.Companion.serializer()), EmptyList.INSTANCE);

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
