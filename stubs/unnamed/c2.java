package unnamed;

/**
 * Multi-kind value the first commit builds as {@code new c2((byte) kind)} (PackageVerifier's
 * statics). No file reads one, so only its kind is known and kept.
 */
public final class c2 {
    public final byte kind;

    public c2(byte kind) {
        this.kind = kind;
    }
}
