/*
 * An OperationState for a failed echo test, compared by message, so two failures with the same
 * text count as one state.
 */
package unnamed;

/** The echo test failed; message says why (shown as "Failed: message"). */
public final class FailedState implements OperationState {
    public final String message;

    public FailedState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FailedState && java.util.Objects.equals(((FailedState) o).message, message);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null message, which keeps it consistent with equals.
        return java.util.Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Failed(message=" + message + ")";
    }
}
