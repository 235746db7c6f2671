/*
 * Provides the serializer for PackageVersion, built once when the class loads. Each field is given
 * as a triple of name, serializer and a third value: ModelSerializer.REQUIRED for version, url,
 * size, sha256 and manifestSha256, and a value such as null, a new PackageRequirements or an empty
 * list for the rest.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** PackageVersion's Companion: the serializer of one version of a catalogue entry. */
public final class SerializerCompanion {
    /**
     * released and signature use nullable string serializers; depends is a list of PackageNeed,
     * flags a list of strings, and requires uses its own serializer.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(PackageVersion.class, "com.renrabex.store.model.PackageVersion",
            "version", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "released", BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null,
            "url", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "size", LongSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "sha256", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "manifestSha256", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "requires", PackageRequirementsSerializer.INSTANCE, new PackageRequirements(),
            "depends", BuiltinSerializersKt.ListSerializer(PackageNeedSerializer.INSTANCE), EmptyList.INSTANCE,
            "flags", BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), EmptyList.INSTANCE,
            "signature", BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);

    /**
     * Always returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
