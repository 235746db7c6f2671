package unnamed;

/** Library serializer constant told apart by a kind byte (AbstractStructureDecoder.nullSerializer). */
public final class NullSerializer {
    public final byte kind;

    public NullSerializer(byte kind) {
        this.kind = kind;
    }
}
