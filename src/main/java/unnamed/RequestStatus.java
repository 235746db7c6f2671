package unnamed;

/** The request the head unit screen has sent and waits on: a restart, or switching autostart. */
public enum RequestStatus {
    RESTART,
    AUTOSTART
}
