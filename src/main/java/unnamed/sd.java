package unnamed;

/**
 * What PackageVerifier.readEntries hands back (kind 13 of the holder): e the
 * manifest's bytes, f the in-archive signature's (or null), g the whole file's SHA-256 in hex.
 */
public final class sd {
    public final byte kind;
    public Object e;
    public Object f;
    public Object g;

    public sd(byte kind, boolean unused) {
        this.kind = kind;
    }
}
