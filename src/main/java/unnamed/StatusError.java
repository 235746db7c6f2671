package unnamed;

import java.util.Objects;

/** Pairing: no link to the head unit; message says why, when there is a reason. */
public final class StatusError extends PairingStep {
    public final String message;

    public StatusError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusError && Objects.equals(message, ((StatusError) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }
}
