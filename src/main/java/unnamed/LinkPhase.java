package unnamed;

/** Where the link to a head unit in the list stands. */
public enum LinkPhase {
    CONNECTED,
    CONNECTING,
    NEEDS_PAIRING,
    FAILED,
    IDLE
}
