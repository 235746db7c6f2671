package unnamed;

/** One entry of a package file's ZIP list as PackageVerifier reads it; digest is its content's SHA-256. */
public final class ArchiveEntry {
    public String name;
    public byte[] nameBytes;
    public int flags;
    public int method;
    public long crc;
    public long compressedSize;
    public long size;
    public long localHeaderOffset;
    public byte[] digest;
}
