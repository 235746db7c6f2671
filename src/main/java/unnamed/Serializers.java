/*
 * Singleton whose serializer() returns a KSerializer built on first access from LazyInit kind 19.
 * Under PUBLICATION mode, racing threads all get one shared value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Serializers
{
    public static final Serializers INSTANCE = new Serializers();

    public static final Lazy serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new LazyInit((byte) 19)
    );

    public Serializers()
    {
        super();
    }

    public final KSerializer serializer()
    {
        return (KSerializer) serializerLazy.getValue();
    }
}
