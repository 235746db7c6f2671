package unnamed;

/**
 * What PackageVerifier.verify found in a package file: its parsed manifest and the manifest's
 * bytes, the SHA-256 (hex) of the manifest and of the whole file, its size, the signature that
 * checked out and the trusted key it checked against.
 */
public final class JobManifest {
    public Object manifest;
    public byte[] manifestBytes;
    public String manifestDigest;
    public String archiveDigest;
    public long size;
    public byte[] signature;
    public byte[] signingKey;
}
