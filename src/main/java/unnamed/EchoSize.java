package unnamed;

/** How much data the Bluetooth echo test sends (the radio buttons). */
public enum EchoSize {
    SMALL(16 * 1024),
    MEDIUM(256 * 1024),
    LARGE(1024 * 1024);

    public final int bytes;

    EchoSize(int bytes) {
        this.bytes = bytes;
    }
}
