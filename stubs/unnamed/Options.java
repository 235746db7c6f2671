package unnamed;

/** Value ByteDispatcher kind 17 starts a file's state with: {@code new Options(2, null, (byte) 2)}. */
public final class Options {
    public final int version;
    public final Object value;
    public final byte kind;

    public Options(int version, Object value, byte kind) {
        this.version = version;
        this.value = value;
        this.kind = kind;
    }
}
