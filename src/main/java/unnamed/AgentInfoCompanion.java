/*
 * Holds the single serializer for AgentInfo, which ModelSerializer builds from triples of name,
 * serializer and default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** AgentInfo's Companion: the serializer of the agent's info.get answer. */
public final class AgentInfoCompanion {
    /**
     * The first four fields are passed ModelSerializer.REQUIRED; restartNeeded alone has a
     * default, "none".
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(AgentInfo.class, "com.renrabex.store.model.AgentInfo",
            "agentVersion", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "headUnitId", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "manifestVersion", IntSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "free", FreeState.SERIALIZER, ModelSerializer.REQUIRED,
            "restartNeeded", StringSerializer.INSTANCE, "none");

    /**
     * Returns the same static instance on every call.
     */
    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
