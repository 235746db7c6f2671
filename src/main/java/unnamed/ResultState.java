package unnamed;

/** The echo test finished; error is its round-trip result (shown by AbstractStructureDecoder.drawError). */
public final class ResultState implements OperationState {
    public final EchoResult error;

    public ResultState(EchoResult error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResultState && java.util.Objects.equals(((ResultState) o).error, error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(error);
    }

    @Override
    public String toString() {
        return "Result(error=" + error + ")";
    }
}
