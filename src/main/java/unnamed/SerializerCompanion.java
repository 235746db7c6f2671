package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    /**
     * Always returns the one shared InlineSerializer instance.
     */
    public final KSerializer serializer() {
        return InlineSerializer.INSTANCE;
    }
}
