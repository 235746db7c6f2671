package unnamed;

import java.util.Objects;

/**
 * What one Bluetooth echo test measured (HeadUnitLinkSession.runEchoTest; ResultState.error, shown
 * by ComposeRouteHandler kind 13): the bytes sent and come back, the first that came back changed
 * (null: none), the first round trip and the whole test in milliseconds.
 */
public final class EchoResult {
    public int sent;
    public int received;
    public Integer firstMismatch;
    public long firstReplyMillis;
    public long totalMillis;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EchoResult)) {
            return false;
        }
        EchoResult r = (EchoResult) o;
        return r.sent == sent && r.received == received && Objects.equals(r.firstMismatch, firstMismatch)
                && r.firstReplyMillis == firstReplyMillis && r.totalMillis == totalMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sent, received, firstMismatch, firstReplyMillis, totalMillis);
    }
}
