/*
 * Provides the one shared serializer for ChangelogEntry, built when the class loads and returned
 * by serializer().
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** ChangelogEntry's Companion: the serializer of one version's notes on a details page. */
public final class ChangelogEntryCompanion {
    /**
     * version is a REQUIRED string. notes is a list of strings whose fallback value is the empty
     * list.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(ChangelogEntry.class, "com.renrabex.store.model.ChangelogEntry",
            "version", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "notes", BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), EmptyList.INSTANCE);

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
