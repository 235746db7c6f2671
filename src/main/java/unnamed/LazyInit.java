/*
 * Builds serializers for lazy holders: the kind given to the constructor picks which one invoke
 * returns, and each call builds a new instance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ObjectSerializer;

/** Lazy serializer initializers chosen by kind: 17 CatalogueIndex's packages, 19 the Serializers object's own. */
public final class LazyInit implements Function0 {
    public final byte kind;

    public LazyInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 17:
                // A list serializer whose elements use CataloguePackage's own serializer.
                return BuiltinSerializersKt.ListSerializer(CataloguePackage.Companion.serializer());
            case 19:
                return new ObjectSerializer("unnamed.Serializers", Serializers.INSTANCE, new Annotation[0]);
            default:
                // Any kind other than 17 or 19 throws, so a holder made with another kind fails on
                // first use.
                throw new IllegalStateException("LazyInit kind " + kind);
        }
    }
}
