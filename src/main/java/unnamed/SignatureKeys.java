package unnamed;

/**
 * The Ed25519 public keys the app trusts (32 bytes each): firstKey signs the catalogue's index,
 * secondKey the packages' manifests.
 */
public final class SignatureKeys {
    public byte[] firstKey;
    public byte[] secondKey;
}
