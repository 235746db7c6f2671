package unnamed;

import java.util.Objects;

/** UpdateState: the download or the install failed; message is shown on the card. */
public final class UpdateFailed extends UpdateState {
    public final String message;

    public UpdateFailed(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateFailed && Objects.equals(((UpdateFailed) other).message, message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "UpdateFailed(message=" + message + ")";
    }
}
