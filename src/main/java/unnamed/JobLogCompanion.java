/*
 * Supplies the serializer for a job.log event's params as one static ModelSerializer, which
 * serializer() returns on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** JobLog's Companion: the serializer of a job.log event's params {planId, step, source, text}. */
public final class JobLogCompanion {
    /**
     * All four fields take ModelSerializer.REQUIRED, and step is the only integer.
     */
    public static final KSerializer SERIALIZER = new ModelSerializer(JobLog.class, "com.renrabex.store.model.JobLog",
            "planId", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "step", IntSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "source", StringSerializer.INSTANCE, ModelSerializer.REQUIRED,
            "text", StringSerializer.INSTANCE, ModelSerializer.REQUIRED);

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
