package unnamed;

/**
 * Multi-kind value built as {@code new VerifierHandleConstant((byte) kind)} (PackageVerifier's
 * statics). No file reads one, so only its kind is known and kept.
 */
public final class VerifierHandleConstant {
    public final byte kind;

    public VerifierHandleConstant(byte kind) {
        this.kind = kind;
    }
}
