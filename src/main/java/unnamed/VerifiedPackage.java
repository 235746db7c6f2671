package unnamed;

import java.io.IOException;

/**
 * A package file that passed PackageVerifier.openVerifiedPackage: its manifest, the name it is
 * stored under, its size, the hex of the key that signed it (digest), the SHA-256 of the file and
 * of the manifest, and the manifest's bytes.
 */
public final class VerifiedPackage {
    public Object manifest;
    public Object fileName;
    public long length;
    public Object digest;
    public Object sha256;
    public Object manifestSha256;
    public Object bytes;

    /**
     * Checks that the file is the package that was asked for: the id, and when the catalogue
     * described the version, its version, size and SHA-256 sums.
     */
    public final void checkEntry(String packageId, PackageVersion version) throws IOException {
        PackageManifest manifest = (PackageManifest) this.manifest;
        if (packageId != null && !packageId.equals(manifest.id)) {
            throw new IOException("The package is " + manifest.id + ", not " + packageId);
        }
        if (version != null && (!version.version.equals(manifest.version) || version.size != length
                || !version.sha256.equals(HexCodec.encodeHex((byte[]) sha256))
                || !version.manifestSha256.equals(HexCodec.encodeHex((byte[]) manifestSha256)))) {
            throw new IOException("The package isn't the one the catalogue describes");
        }
    }
}
