package unnamed;

/** The echo test is running: sent of total bytes have come back (sent 0: still connecting). */
public final class ProgressState implements OperationState {
    public final int sent;
    public final int total;

    public ProgressState(int sent, int total) {
        this.sent = sent;
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProgressState && ((ProgressState) o).sent == sent && ((ProgressState) o).total == total;
    }

    @Override
    public int hashCode() {
        return sent * 31 + total;
    }

    @Override
    public String toString() {
        return "Progress(sent=" + sent + ", total=" + total + ")";
    }
}
