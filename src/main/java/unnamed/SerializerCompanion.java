package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the one shared InlineSerializer instance.
     */
    public final KSerializer serializer() {
        return InlineSerializer.INSTANCE;
    }
}
