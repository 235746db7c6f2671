/*
 * Holds the free space the head unit reports as two byte counts. Its serializer lists both fields
 * as Longs, each marked ModelSerializer.REQUIRED, and equality, hashing and the string form all
 * cover both counts.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Free space on the head unit as the agent reports it (info.get "free"): bytes for packages and for transfers. */
public final class FreeState {
    public static final KSerializer SERIALIZER = new ModelSerializer(FreeState.class, "com.renrabex.store.model.FreeSpace",
            "packages", LongSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "transfers", LongSerializer.INSTANCE, ModelSerializer.REQUIRED);
    public long packages;
    public long transfers;

    @Override
    public final boolean equals(Object other) {
        // Two states are equal only when both counts match.
        return other instanceof FreeState && packages == ((FreeState) other).packages && transfers == ((FreeState) other).transfers;
    }

    @Override
    public final int hashCode() {
        // For example, packages 1 and transfers 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(packages) * 31 + Long.hashCode(transfers);
    }

    @Override
    public final String toString() {
        return "FreeState(packages=" + packages + ", transfers=" + transfers + ")";
    }
}
