package unnamed;

/** The install screen's plan is being made (dependencies resolved, the head unit asked). */
public final class RequestedPhase implements SessionPhase {
    public static final RequestedPhase INSTANCE = new RequestedPhase();

    private RequestedPhase() {
    }
}
