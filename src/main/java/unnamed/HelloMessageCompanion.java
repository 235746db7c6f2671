package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The Companion of the @Serializable HelloMessage, the greeting both sides send: protocolMin,
 * protocolMax and maxFrame are required; role, phoneId, name, headUnitId and agentVersion may be
 * left out (null); capabilities defaults to none.
 */
public final class HelloMessageCompanion {
    static final KSerializer<HelloMessage> SERIALIZER;

    static {
        KSerializer<String> text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        SERIALIZER = new ModelSerializer(HelloMessage.class, "unnamed.HelloMessage",
                "protocolMin", IntSerializer.INSTANCE, ModelSerializer.REQUIRED,
                "protocolMax", IntSerializer.INSTANCE, ModelSerializer.REQUIRED,
                "role", text, null,
                "phoneId", text, null,
                "name", text, null,
                "headUnitId", text, null,
                "agentVersion", text, null,
                "maxFrame", IntSerializer.INSTANCE, ModelSerializer.REQUIRED,
                "capabilities", BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), CollectionsKt.emptyList());
    }

    public final KSerializer<HelloMessage> serializer() {
        return SERIALIZER;
    }
}
