package unnamed;

/**
 * Multi-kind value built as {@code new SpecDefinition((byte) kind)} (Specs kind
 * 26). No file reads one, so only its kind is known and kept.
 */
public final class SpecDefinition {
    public final byte kind;

    public SpecDefinition(byte kind) {
        this.kind = kind;
    }
}
