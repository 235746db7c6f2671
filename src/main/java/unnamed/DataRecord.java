package unnamed;

/**
 * A record built as {@code new DataRecord((byte) kind)}. Kind 0 is one frame of
 * the head-unit link as FrameDecoder cuts it: type (1 MSG, 2 DATA), flags (2 marks a stream's last
 * DATA frame), stream number (0 for MSG) and payload.
 */
public final class DataRecord {
    public final byte kind;
    public int type;
    public int flags;
    public int streamId;
    public byte[] payload;

    public DataRecord(byte kind) {
        this.kind = kind;
    }
}
