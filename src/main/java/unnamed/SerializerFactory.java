/*
 * Returns, on each call, the serializer chosen by kind; only kind 18 exists, a list serializer
 * over PackageVersion's serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Lazy serializer factories chosen by kind: 18 CataloguePackage's versions. */
public final class SerializerFactory implements Function0 {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 18:
                return BuiltinSerializersKt.ListSerializer(PackageVersion.Companion.serializer());
            default:
                // Any other kind fails at first use rather than returning null.
                throw new IllegalStateException("SerializerFactory kind " + kind);
        }
    }
}
