package unnamed;

import java.util.Objects;

/**
 * What one Bluetooth echo test measured (ResultState.error, shown by ComposeRouteHandler kind 13):
 * bytes sent and received, the index of the first byte that came back changed (null: none), the
 * first round trip and the whole test in milliseconds (totalMicros holds milliseconds too: the
 * screen prints it divided by 1000 as seconds).
 */
public final class RoundTripResult {
    public final int sentBytes;
    public final int receivedBytes;
    public final Integer firstDiff;
    public final long firstRoundTripMs;
    public final long totalMicros;

    public RoundTripResult(int sentBytes, int receivedBytes, Integer firstDiff, long firstRoundTripMs, long totalMicros) {
        this.sentBytes = sentBytes;
        this.receivedBytes = receivedBytes;
        this.firstDiff = firstDiff;
        this.firstRoundTripMs = firstRoundTripMs;
        this.totalMicros = totalMicros;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundTripResult)) {
            return false;
        }
        RoundTripResult r = (RoundTripResult) o;
        return r.sentBytes == sentBytes && r.receivedBytes == receivedBytes && Objects.equals(r.firstDiff, firstDiff)
                && r.firstRoundTripMs == firstRoundTripMs && r.totalMicros == totalMicros;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sentBytes, receivedBytes, firstDiff, firstRoundTripMs, totalMicros);
    }
}
