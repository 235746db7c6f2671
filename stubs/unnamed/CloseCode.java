package unnamed;

/** A WebSocket close status code (1000 normal closure, 1002, 1007, 1008 policy violation). */
public final class CloseCode {
    public final int code;

    public CloseCode(int code) {
        this.code = code;
    }
}
