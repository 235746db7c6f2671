package unnamed;

/**
 * What PackageVerifier.readEntries hands back (kind 13 of the holder): manifestBytes the manifest's bytes,
 * signatureBytes the in-archive signature's (or null), archiveHex the whole file's SHA-256 in hex.
 */
public final class ArchiveContents {
    public final byte kind;
    public Object manifestBytes;
    public Object signatureBytes;
    public Object archiveHex;

    public ArchiveContents(byte kind, boolean unused) {
        this.kind = kind;
    }
}
