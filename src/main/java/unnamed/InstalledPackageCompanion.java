/*
 * Supplies the kotlinx serializer for InstalledPackage records: one ModelSerializer built once in
 * a static field lists all twelve fields in the class's order, each with its element serializer,
 * and serializer() hands out that shared instance.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** InstalledPackage's Companion: the serializer of its JSON record. */
public final class InstalledPackageCompanion {
    /**
     * The first eight fields take ModelSerializer.REQUIRED, while signed, riskTags, depends and
     * requires carry false, an empty list, an empty list and null instead. Only requires has a
     * nullable serializer, and depends entries go through PackageNeedSerializer.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(InstalledPackage.class, "com.renrabex.store.model.InstalledPackage",
            "id", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "name", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "version", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "fileName", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "size", LongSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "digest", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "sha256", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "manifestSha256", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "signed", BooleanSerializer.INSTANCE, false,
            "riskTags", BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), EmptyList.INSTANCE,
            "depends", BuiltinSerializersKt.ListSerializer(PackageNeedSerializer.INSTANCE), EmptyList.INSTANCE,
            "requires", BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
