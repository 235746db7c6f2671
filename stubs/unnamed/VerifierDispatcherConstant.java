package unnamed;

/**
 * Multi-kind value built as {@code new VerifierDispatcherConstant((byte) kind)} (PackageVerifier's
 * statics). No file reads one, so only its kind is known and kept.
 */
public final class VerifierDispatcherConstant {
    public final byte kind;

    public VerifierDispatcherConstant(byte kind) {
        this.kind = kind;
    }
}
