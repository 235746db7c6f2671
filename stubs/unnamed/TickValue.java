package unnamed;

/** Library constant told apart by a kind byte (AbstractStructureDecoder.tickValue). */
public final class TickValue {
    public final byte kind;

    public TickValue(byte kind) {
        this.kind = kind;
    }
}
