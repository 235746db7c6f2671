package unnamed;

/** Library constant told apart by a kind byte (AbstractStructureDecoder.byteKindTwo / byteKindThree). */
public final class ByteKind {
    public final byte kind;

    public ByteKind(byte kind) {
        this.kind = kind;
    }
}
