package unnamed;

/**
 * Multi-kind value the first commit builds as {@code new cn((byte) kind)} (PackageVerifier's
 * statics). No file reads one, so only its kind is known and kept.
 */
public final class cn {
    public final byte kind;

    public cn(byte kind) {
        this.kind = kind;
    }
}
